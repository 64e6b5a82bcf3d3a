package com.brarador.agribank3g.entity.utility;

import app.ui.JsonField;

public class CurrencyEntity {
    @JsonField(value = "currencyCode")
    public String currencyCode;

    public CurrencyEntity(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
