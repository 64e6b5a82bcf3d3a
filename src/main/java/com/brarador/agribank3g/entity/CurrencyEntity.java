package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class CurrencyEntity {
    @SerializedName("currencyCode")
    public String currencyCode;}
