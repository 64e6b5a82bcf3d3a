/*
 * Benefit and devolve texts with a double total, which reads 0.0 when never set.
 */
package com.brarador.ticketlib.Entity;

public class InsuranceEntity {
    private String benefit;
    private String devolve;
    private double total;

    public String getBenefit() {
        return benefit;
    }

    public String getDevolve() {
        return devolve;
    }

    public double getTotal() {
        return total;
    }
}
