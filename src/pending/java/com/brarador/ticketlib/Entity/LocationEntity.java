package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class LocationEntity {
    @JsonField(value = "name")
    public String name;
    @JsonField(value = "value")
    public String value;

    public LocationEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
