/*
 * A read-only code and name pair, both null on a new instance.
 */
package com.brarador.ticketlib.Entity;

public class FrequentAirlinesEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
