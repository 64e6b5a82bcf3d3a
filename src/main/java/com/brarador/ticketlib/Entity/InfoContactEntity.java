/*
 * Contact details held as public strings, set by the constructor in the order name, phone, email,
 * address, note, gender, and still writable afterwards.
 */
package com.brarador.ticketlib.Entity;

public class InfoContactEntity {
    public String fullName;
    public String phone;
    public String email;
    public String address;
    public String note;
    public String gender;

    public InfoContactEntity(String fullName, String phone, String email, String address, String note, String gender) {
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.note = note;
        this.gender = gender;
    }
}
