/*
 * Describes one savings product as Gson reads it: product code, period, period type and interest
 * rate, all kept as strings, so any arithmetic needs parsing by the caller.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class SavingResponse {

    @SerializedName("ProductCode")
    private String ProductCode;
    @SerializedName("Period")
    private String Period;
    @SerializedName("PeriodType")
    private String PeriodType;
    @SerializedName("InterestRate")
    private String InterestRate;

    public String getProductCode() {
        return ProductCode;
    }

    public String getPeriod() {
        return Period;
    }

    public String getPeriodType() {
        return PeriodType;
    }

    public String getInterestRate() {
        return InterestRate;
    }
}
