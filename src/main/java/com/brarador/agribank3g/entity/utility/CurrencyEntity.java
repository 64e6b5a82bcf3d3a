/*
 * Single-field Gson payload that carries a currency code under the "currencyCode" key, set through
 * the constructor.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class CurrencyEntity {
    @SerializedName("currencyCode")
    public String currencyCode;

    public CurrencyEntity(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
