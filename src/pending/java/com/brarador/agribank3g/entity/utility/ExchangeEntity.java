package com.brarador.agribank3g.entity.utility;

import app.ui.JsonField;

public class ExchangeEntity {

    @JsonField(value = "currencyCode")
    public String currencyCode;

    @JsonField(value = "sellRate")
    public String sellRate;

    @JsonField(value = "buyTransfer")
    public String buyTransfer;

    @JsonField(value = "buyCash")
    public String buyCash;

    @JsonField(value = "date")
    public String date;

    public ExchangeEntity(String currencyCode, String sellRate) {
        this.currencyCode = currencyCode;
        this.sellRate = sellRate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public ExchangeEntity setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public ExchangeEntity setSellRate(String sellRate) {
        this.sellRate = sellRate;
        return this;
    }
}
