/*
 * Shared reply fields that Gson fills from a service response: result code, error code and
 * message, identifiers, status and several optional text fields.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class BaseVXREntity {
    /**
     * The class has only its implicit no-argument constructor, so Gson runs these initializers and
     * a key missing from the JSON leaves an empty string rather than null.
     */
    @SerializedName("code")
    public String code="";
    @SerializedName("errorCode")
    public String errorCode="";
    @SerializedName("errorMessage")
    public String errorMessage="";

    @SerializedName("mid")
    public String mid="";
    @SerializedName("requestId")
    public String requestId="";
    @SerializedName("status")
    public String status="";

    @SerializedName("otpTest")
    public String otpTest = "";

    @SerializedName("des")
    public String des = "";

    @SerializedName("desc")
    public String desc = "";

    @SerializedName("passwordPolicy")
    public String passwordPolicy = "";
}
