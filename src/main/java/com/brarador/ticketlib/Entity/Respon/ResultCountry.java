/*
 * Wraps the country list found under the JSON key countries inside data. The Java field is named
 * countryList, so the @SerializedName mapping is what ties the two together.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.CountryEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ResultCountry extends BaseFlightEntity{
    @SerializedName("data")
    private DataCountry data;

    public DataCountry getData() {
        return data;
    }

    public void setData(DataCountry data) {
        this.data = data;
    }

    public class DataCountry{
        @SerializedName("countries")
        public ArrayList<CountryEntity> countryList;
    }
}
