package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class SavingResponse {

    @JsonField(value = "ProductCode")
    private String ProductCode;
    @JsonField(value = "Period")
    private String Period;
    @JsonField(value = "PeriodType")
    private String PeriodType;
    @JsonField(value = "InterestRate")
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
