/*
 * Shared envelope for code, mid and desc. Each subclass shown fixes T, which tells Gson what type
 * to build for data.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.google.gson.annotations.SerializedName;

public class ResponseEntity<T> {
    @SerializedName("code")
    public String code;
    @SerializedName("mid")
    public String mid;
    @SerializedName("data")
    public T data;
    @SerializedName("desc")
    public String desc;
}
