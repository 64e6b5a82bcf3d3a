/*
 * Gson record for one currency's rates: the code, sell rate, transfer and cash buy rates and a
 * date, all as strings. The constructor sets only the code and the sell rate, leaving the other
 * three null until JSON fills them. The two setters return this for chaining.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class ExchangeEntity {

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("sellRate")
    public String sellRate;

    @SerializedName("buyTransfer")
    public String buyTransfer;

    @SerializedName("buyCash")
    public String buyCash;

    @SerializedName("date")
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
