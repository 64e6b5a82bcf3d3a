package com.brarador.agribank3g.entity;

import app.ui.JsonField;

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

    @JsonField(value = "districtCode")
    public String districtCode;
    @JsonField(value = "districtName")
    public String districtName;
    @JsonField(value = "districtNameEN")
    public String districtNameEN;
    @JsonField(value = "cityPart")
    public String cityPart;
    private String cityCode;
}
