package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

/**
 * Country choice. isSelected is a plain field and defaults to false.
 */
public class CountryEntity {
    @JsonField(name = "nation_code")
    public String nation_code;
    @JsonField(name = "nation_name")
    public String nation_name;
    @JsonField(name = "isSelected")
    public boolean isSelected;

}
