/*
 * One bag option with a long id, a name, and totalAmount kept as text; all are read-only here.
 */
package com.brarador.ticketlib.Entity;

public class LstDepartBag {
    private long id;
    private String name;
    private String totalAmount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
