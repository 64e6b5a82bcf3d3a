/*
 * Groups the airports of one region under the region's code and its names in two languages. Every
 * field has a getter and a setter; setAirports stores the given list itself rather than a copy, so
 * later changes to that list show through getAirports.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

public class Airport {
    private String regionCode;
    private String regionName;
    private String regionNameEn;
    private List<AirportItem> airports;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public List<AirportItem> getAirports() {
        return airports;
    }

    public void setAirports(List<AirportItem> airports) {
        this.airports = airports;
    }
}
