/*
 * Holds a city's code and name, which Gson maps from the JSON keys cityCode and cityName; each
 * setter returns the same instance so calls can be chained.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class CityEntity {
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityName")
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public CityEntity setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public CityEntity setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
