/*
 * Carries per-transaction and per-day limits, read by Gson from the LimitPerTxn and LimitPerDay
 * keys and kept as unparsed strings.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class LimitedCurrentReponse {

    @SerializedName("LimitPerTxn")
    private String LimitPerTxn;
    @SerializedName("LimitPerDay")
    private String LimitPerDay;

    public String getLimitPerTxn() {
        return LimitPerTxn;
    }

    public String getLimitPerDay() {
        return LimitPerDay;
    }
}
