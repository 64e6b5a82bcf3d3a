package com.brarador.ticketlib.Entity;

public class VJFeeTaxEntity {
    private String fullName;

    public String getFullName() {
        return fullName;
    }
}
