package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class BaseFlightEntity {

    @JsonField(name = "code")
    public String code = "";
    @JsonField(name = "errorMessage")
    public String errorMessage = "";
    @JsonField(name = "errorCode")
    public String errorCode = "";

    @JsonField(name = "mid")
    public String mid = "";

    @JsonField(name = "requestId")
    public String requestId = "";

    @JsonField(name = "status")
    public String status = "";

    @JsonField(name = "otpTest")
    public String otpTest = "";

    @JsonField(name = "des")
    public String des = "";

    @JsonField(name = "desc")
    public String desc = "";

    @JsonField(name = "passwordPolicy")
    public String passwordPolicy = "";

}
