/*
 * Pairs a denomination with a currency code, set by the constructor or by Gson under the keys
 * Denom and Ccy. The class has no setters, so its own methods never change them.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class Denom {

    @SerializedName("Denom")
    private String Denom;
    @SerializedName("Ccy")
    private String Ccy;


    public Denom(String denom, String ccy) {
        this.Denom = denom;
        this.Ccy = ccy;
    }

    public String getDenom() {
        return Denom;
    }

    public String getCcy() {
        return Ccy;
    }
}
