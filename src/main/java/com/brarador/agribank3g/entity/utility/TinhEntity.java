/*
 * Holds a city's code and names; the only constructor takes the code, leaving both names null
 * until filled, and cityName is public so it can be written directly.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class TinhEntity {
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityNameEN")
    private String cityNameEN;
    @SerializedName("cityName")
    public String cityName;

    public TinhEntity(String cityCode) {
        this.cityCode = cityCode;
    }
    
    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityNameEN() {
        return cityNameEN;
    }
}
