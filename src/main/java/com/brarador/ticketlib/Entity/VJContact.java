/*
 * Read-only contact details: first and last name, phone and email. There are no setters and no
 * constructor arguments, so each value is null unless filled by reflection.
 */
package com.brarador.ticketlib.Entity;

public class VJContact {
    private String firstName;
    private String lastName;
    private String phone;
    private String contactEmail;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getContactEmail() {
        return contactEmail;
    }
}
