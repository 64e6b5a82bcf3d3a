package com.brarador.vetaulib.Entity;

import app.ui.oS;

public class BaseVTEntity {
    @oS(d = "code")
    public String code="";
    @oS(d = "errorCode")
    public String errorCode="";
    @oS(d = "errorMessage")
    public String errorMessage="";
    @oS(d = "mid")
    public String mid="";
    @oS(d = "requestId")
    public String requestId="";
    @oS(d = "status")
    public String status="";
    @oS(d = "otpTest")
    public String otpTest="";
    @oS(d = "des")
    public String des="";
    @oS(d = "desc")
    public String desc="";
    @oS(d = "passwordPolicy")
    public String passwordPolicy="";
}
