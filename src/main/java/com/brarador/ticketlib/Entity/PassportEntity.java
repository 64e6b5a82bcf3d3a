/*
 * Groups one passenger's travel documents and emergency contacts under pax_id for an outgoing
 * request. The constructor keeps the given lists by reference, so later changes to them show up
 * when this object is serialized.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class PassportEntity {
    @Expose(deserialize = false)
    public long pax_id;
    @Expose(deserialize = false)
    public  ArrayList<DocumentRq> documents;
    @Expose(deserialize = false)
    public  ArrayList<EmergencyContact> emergencyContacts;

    public PassportEntity(long pax_id, ArrayList<DocumentRq> documents, ArrayList<EmergencyContact> emergencyContacts) {
        this.pax_id = pax_id;
        this.documents = documents;
        this.emergencyContacts = emergencyContacts;
    }
}
