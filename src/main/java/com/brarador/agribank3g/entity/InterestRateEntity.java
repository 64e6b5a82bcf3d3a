package com.brarador.agribank3g.entity;

public class InterestRateEntity {
    private String InterestRateType;

    public InterestRateEntity(String interestRateType) {
        InterestRateType = interestRateType;
    }

    public String getInterestRateType() {
        return InterestRateType;
    }

    public void setInterestRateType(String interestRateType) {
        InterestRateType = interestRateType;
    }
}
