package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class DistrictEkycEntity {

    public String getDistrictCode() {
        return districtCode;
    }

    public DistrictEkycEntity setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public String getDistrictName() {
        return districtName;
    }

    public DistrictEkycEntity setDistrictName(String districtName) {
        this.districtName = districtName;
        return this;
    }

    public String getDistrictNameEN() {
        return districtNameEN;
    }

    public DistrictEkycEntity setDistrictNameEN(String districtNameEN) {
        this.districtNameEN = districtNameEN;
        return this;
    }

    public String getCityPart() {
        return cityPart;
    }

    public DistrictEkycEntity setCityPart(String cityPart) {
        this.cityPart = cityPart;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public DistrictEkycEntity setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("districtNameEN")
    public String districtNameEN;
    @SerializedName("cityPart")
    public String cityPart;
    private String cityCode;
}
