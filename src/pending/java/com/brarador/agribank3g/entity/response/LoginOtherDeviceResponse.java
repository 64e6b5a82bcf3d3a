package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class LoginOtherDeviceResponse {
    @JsonField(value = "signData")
    public String signData;
    @JsonField(value = "isEkyc")
    public String isEkyc;
    @JsonField(value = "AccessKey")
    public String AccessKey;
    @JsonField(value = "Account")
    public String Account;
    @JsonField(value = "FullName")
    public String FullName;

    @JsonField(value = "Des")
    public String Des;
}
