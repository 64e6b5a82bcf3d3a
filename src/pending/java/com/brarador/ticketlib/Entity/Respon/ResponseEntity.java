package com.brarador.ticketlib.Entity.Respon;

import app.ui.JsonField;

/**
 * Common envelope for responses: code, mid and desc, with the payload of type T under data.
 */
public class ResponseEntity<T> {
    @JsonField(d ="code")
    public String code;
    @JsonField(d ="mid")
    public String mid;
    @JsonField(d ="data")
    public T data;
    @JsonField(d ="desc")
    public String desc;
}
