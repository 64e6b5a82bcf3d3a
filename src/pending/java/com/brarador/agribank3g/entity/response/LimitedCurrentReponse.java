package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class LimitedCurrentReponse {

    @JsonField(value = "LimitPerTxn")
    private String LimitPerTxn;
    @JsonField(value = "LimitPerDay")
    private String LimitPerDay;

    public String getLimitPerTxn() {
        return LimitPerTxn;
    }

    public String getLimitPerDay() {
        return LimitPerDay;
    }
}
