/*
 * A mutable holder for a single full name, with a getter and a setter.
 */
package com.brarador.ticketlib.Entity;

public class VJLstPerson {
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
