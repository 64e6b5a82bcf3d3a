/*
 * A read-only pair of strings mapped from the JSON keys "mcode" and "mdata"; no member here
 * assigns them.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class SavingTypeWithdrawEntity {
    @SerializedName("mcode")
    private String mcode;
    @SerializedName("mdata")
    private String mdata;

    public String getMcode() {
        return mcode;
    }

    public String getMdata() {
        return mdata;
    }
}
