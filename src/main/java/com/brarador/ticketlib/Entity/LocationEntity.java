/*
 * Holds a name and value pair that Gson maps from the JSON keys name and value, or that the
 * constructor sets together.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class LocationEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public LocationEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
