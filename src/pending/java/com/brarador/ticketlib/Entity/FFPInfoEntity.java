package com.brarador.ticketlib.Entity;

import app.ui.JsonField;
import app.JsonOptions;

/**
 * The JsonOptions annotations use their default settings here, unlike the explicit send-only
 * settings on the document classes.
 */
public class FFPInfoEntity {
    @JsonField(name = "memberAirline")
    @JsonOptions
    public String memberAirline;

    @JsonField(name = "memberId")
    @JsonOptions
    public String memberId;
    @JsonField(name = "ffpClass")
    @JsonOptions
    public String ffpClass;
}
