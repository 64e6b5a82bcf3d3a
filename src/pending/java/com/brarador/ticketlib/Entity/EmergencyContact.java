package com.brarador.ticketlib.Entity;

import app.JsonOptions;

/**
 * Send-only contact record: each field is serialized and none is deserialized.
 */
public class EmergencyContact {
    @JsonOptions(serialize = true, deserialize = false)
    public String name;

    @JsonOptions(serialize = true, deserialize = false)
    public String relationship;

    @JsonOptions(serialize = true, deserialize = false)
    public String contactDetails;

    @JsonOptions(serialize = true, deserialize = false)
    public String countryCode;

    public EmergencyContact(String name, String relationship, String contactDetails, String countryCode) {
        this.name = name;
        this.relationship = relationship;
        this.contactDetails = contactDetails;
        this.countryCode = countryCode;
    }
}
