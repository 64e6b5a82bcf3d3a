package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.Exposed;

/**
 * Travel documents and emergency contacts for one passenger, written out only.
 */
public class PassportEntity {
    @Exposed(serialize = true, deserialize = false)
    public long pax_id;
    @Exposed(serialize = true, deserialize = false)
    public  ArrayList<DocumentRq> documents;
    @Exposed(serialize = true, deserialize = false)
    public  ArrayList<EmergencyContact> emergencyContacts;

    /**
     * The lists are stored as passed, not copied.
     */
    public PassportEntity(long pax_id, ArrayList<DocumentRq> documents, ArrayList<EmergencyContact> emergencyContacts) {
        this.pax_id = pax_id;
        this.documents = documents;
        this.emergencyContacts = emergencyContacts;
    }
}
