package com.brarador.agribank3g.entity.utility;

import com.brarador.agribank3g.entity.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class DistrictEntity extends Entity {
    @JsonField(value = "code")
    public String code;
    @JsonField(value = "mid")
    public String mid;
    @JsonField(value = "desc")
    public String desc;
    @JsonField(value = "data")
    public data mdata;

    public static class data {
        @JsonField(value = "lstBankDistrict")
        public ArrayList<QuanEntity> lstBankDistrict = new ArrayList<>();

        public static class QuanEntity {
            @JsonField(value = "districtCode")
            public String districtCode;
            @JsonField(value = "districtName")
            public String districtName;
            @JsonField(value = "districtNameEN")
            public String districtNameEN;
            @JsonField(value = "cityPart")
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
