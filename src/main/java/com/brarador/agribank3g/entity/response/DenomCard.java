/*
 * Gson fills this denomination entry, which holds an amount and a unit code, both read as strings.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class DenomCard {
    @SerializedName("Amt")
    private String Amt;


    @SerializedName("UnitCode")
    private String UnitCode;

    public String getAmt() {
        return Amt;
    }

    public String getUnitCode() {
        return UnitCode;
    }
}
