package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class AirportItem {
    @JsonField(name = "keyword")
    private String keyword;
    @JsonField(name = "cityName")
    private String cityName;
    @JsonField(name = "cityNameEn")
    private String cityNameEn;
    @JsonField(name = "code")
    private String code;
    @JsonField(name = "priority")
    private int priority;

    @JsonField(name = "nationCode")
    private String nationCode;
    @JsonField(name = "regionGroup")
    private String regionGroup;
    @JsonField(name = "isDomestic")
    private boolean isDomestic;
    @JsonField(name = "showList")
    private boolean showList;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public boolean isIsDomestic() {
        return isDomestic;
    }

    public void setIsDomestic(boolean isDomestic) {
        this.isDomestic = isDomestic;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getRegionGroup() {
        return regionGroup;
    }

    public void setRegionGroup(String regionGroup) {
        this.regionGroup = regionGroup;
    }

    public boolean getShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }
}
