package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class CheckPhoneResponse {

    @JsonField(value = "MBToken")
    private String MBToken;

    public String getMBToken() {
        return MBToken;
    }
}
