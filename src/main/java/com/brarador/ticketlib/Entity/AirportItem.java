/*
 * Maps one airport or city search entry from JSON to private fields: five strings, an int priority
 * and two booleans, each reached through a getter and setter. Nothing here sorts or filters
 * entries by priority, isDomestic or showList.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class AirportItem {
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("cityName")
    private String cityName;
    /**
     * cityNameEn is filled from its own key, separate from cityName, so either may be present
     * without the other.
     */
    @SerializedName("cityNameEn")
    private String cityNameEn;
    @SerializedName("code")
    private String code;
    /**
     * An absent priority key leaves 0, so callers cannot tell a missing value from an explicit 0.
     */
    @SerializedName("priority")
    private int priority;

    @SerializedName("nationCode")
    private String nationCode;
    @SerializedName("regionGroup")
    private String regionGroup;
    /**
     * The field keeps the is prefix from its JSON key, which gives the accessors the doubled names
     * isIsDomestic and setIsDomestic.
     */
    @SerializedName("isDomestic")
    private boolean isDomestic;
    /**
     * Its getter is named getShowList, not isShowList, so callers must use that name for this
     * boolean.
     */
    @SerializedName("showList")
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
