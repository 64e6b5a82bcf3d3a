package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class CurrencyEntity {
    @JsonField(value = "currencyCode")
    public String currencyCode;}
