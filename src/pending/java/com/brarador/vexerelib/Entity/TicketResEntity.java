package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * Fields bound to the one-letter keys "m" and "e".
 */
public class TicketResEntity {
    @JsonField(value = "m")
    public String  m;

    @JsonField(value = "e")
    public String    e;
}
