package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * Shared response fields. Every field defaults to an empty string, so a missing key reads as ""
 * rather than null.
 */
public class BaseVXREntity {
    @JsonField(value = "code")
    public String code="";
    @JsonField(value = "errorCode")
    public String errorCode="";
    @JsonField(value = "errorMessage")
    public String errorMessage="";

    @JsonField(value = "mid")
    public String mid="";
    @JsonField(value = "requestId")
    public String requestId="";
    @JsonField(value = "status")
    public String status="";

    @JsonField(value = "otpTest")
    public String otpTest = "";

    @JsonField(value = "des")
    public String des = "";

    @JsonField(value = "desc")
    public String desc = "";

    @JsonField(value = "passwordPolicy")
    public String passwordPolicy = "";
}
