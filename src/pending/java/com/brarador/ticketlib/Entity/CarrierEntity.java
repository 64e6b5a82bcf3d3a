package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

/**
 * Carrier code and name as received; both stay null when the keys are missing.
 */
public class CarrierEntity {
    @JsonField(name = "airline_code")
    public String airline_code;
    @JsonField(name = "airline_name")
    public String airline_name;
}
