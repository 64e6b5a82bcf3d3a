/*
 * Contact person for emergencies, built in one constructor call with name, relationship, contact
 * details and country code, each written to JSON but not read back under an Expose-only Gson.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;

public class EmergencyContact {
    @Expose(deserialize = false)
    public String name;

    @Expose(deserialize = false)
    public String relationship;

    @Expose(deserialize = false)
    public String contactDetails;

    @Expose(deserialize = false)
    public String countryCode;

    public EmergencyContact(String name, String relationship, String contactDetails, String countryCode) {
        this.name = name;
        this.relationship = relationship;
        this.contactDetails = contactDetails;
        this.countryCode = countryCode;
    }
}
