package com.brarador.agribank3g.entity.utility;

import app.ui.JsonField;

public class NearLocation {
    @JsonField(name = "type")
    private int type;

    @JsonField(name = "longitude")
    private double longitude;

    @JsonField(name = "latidude")
    private double latidude;

    public NearLocation(int type, double longitude, double latidude) {
        this.type = type;
        this.longitude = longitude;
        this.latidude = latidude;
    }
}
