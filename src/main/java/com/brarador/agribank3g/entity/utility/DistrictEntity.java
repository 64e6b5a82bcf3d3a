/*
 * Gson reply listing bank districts: a code, mid and desc, next to a nested data object whose
 * lstBankDistrict holds one QuanEntity per district. QuanEntity maps the district code, names and
 * city part from JSON. Its cityCode and listBranch fields carry no annotation, so Gson would match
 * them only by field name. They are filled through setters that return this, which lets one chain
 * link a district to its city and its BranchEntity list.
 */
package com.brarador.agribank3g.entity.utility;

import com.brarador.agribank3g.entity.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DistrictEntity extends Entity {
    @SerializedName("code")
    public String code;
    @SerializedName("mid")
    public String mid;
    @SerializedName("desc")
    public String desc;
    /**
     * mdata stays null when the JSON has no "data" key, so callers reaching lstBankDistrict must
     * check it first.
     */
    @SerializedName("data")
    public data mdata;

    public static class data {
        @SerializedName("lstBankDistrict")
        public ArrayList<QuanEntity> lstBankDistrict = new ArrayList<>();

        public static class QuanEntity {
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("districtNameEN")
            public String districtNameEN;
            @SerializedName("cityPart")
            public String cityPart;
            private String cityCode;

            public String getDistrictCode() {
                return districtCode;
            }

            public QuanEntity setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
                return this;
            }

            public String getDistrictName() {
                return districtName;
            }

            public QuanEntity setDistrictName(String districtName) {
                this.districtName = districtName;
                return this;
            }

            public String getDistrictNameEN() {
                return districtNameEN;
            }

            public String getCityPart() {
                return cityPart;
            }

            /**
             * Unlike the other setters, setCityPart returns void, so it cannot sit inside a setter
             * chain.
             */
            public void setCityPart(String cityPart) {
                this.cityPart = cityPart;
            }

            private ArrayList<BranchEntity> listBranch;

            public ArrayList<BranchEntity> getListBranch() {
                return listBranch;
            }

            public QuanEntity setListBranch(ArrayList<BranchEntity> listBranch) {
                this.listBranch = listBranch;
                return this;
            }

            public String getCityCode() {
                return cityCode;
            }

            public QuanEntity setCityCode(String cityCode) {
                this.cityCode = cityCode;
                return this;
            }
        }
    }
}
