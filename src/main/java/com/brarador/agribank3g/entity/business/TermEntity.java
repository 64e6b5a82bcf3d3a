/*
 * Holds one term product's name, interest rate text, period, period type and product code, each
 * mapped from the key in its annotation. Period and period type are kept as Strings, so no number
 * parsing or unit checking happens here; a new instance returns null from every getter.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class TermEntity {
    @SerializedName("nameOfTerm")
    private String nameOfTerm;
    @SerializedName("interestRateText")
    private String interestRateText;
    @SerializedName("period")
    private String period;
    @SerializedName("periodType")
    private String periodType;
    @SerializedName("productCode")
    private String productCode;
    public String getNameOfTerm(android.content.Context context) {
        return nameOfTerm;
    }
    
    public String getInterestRateText(android.content.Context context) {
        return interestRateText;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getProductCode() {
        return productCode;
    }
}
