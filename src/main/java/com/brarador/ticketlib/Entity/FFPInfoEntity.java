package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Expose annotations use their default settings here, unlike the explicit send-only
 * settings on the document classes.
 */
public class FFPInfoEntity {
    @SerializedName("memberAirline")
    @Expose
    public String memberAirline;

    @SerializedName("memberId")
    @Expose
    public String memberId;
    @SerializedName("ffpClass")
    @Expose
    public String ffpClass;
}
