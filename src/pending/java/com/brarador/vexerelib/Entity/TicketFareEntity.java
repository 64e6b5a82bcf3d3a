package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * Fare amount as a string with an int type code.
 */
public class TicketFareEntity {

    @JsonField(value = "fare")
    public String fare;
    @JsonField(value = "type")
    public int    type;
}
