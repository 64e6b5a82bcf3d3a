package com.brarador.ticketlib.Entity;

public class InsuranceEntity {
    private String benefit;
    private String devolve;
    private String total;

    public String getBenefit() {
        return benefit;
    }

    public String getDevolve() {
        return devolve;
    }

    public String getTotal() {
        return total;
    }
}
