/*
 * Request body holding a type code and a coordinate pair. The latitude's JSON key is spelled
 * latidude, so changing the annotation changes the wire format.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class NearLocation {
    @SerializedName("type")
    private int type;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("latidude")
    private double latidude;

    public NearLocation(int type, double longitude, double latidude) {
        this.type = type;
        this.longitude = longitude;
        this.latidude = latidude;
    }
}
