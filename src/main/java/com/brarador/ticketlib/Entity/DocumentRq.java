/*
 * Request body that adds a single send-only document field to the request fields inherited from
 * Re_FlightThamSoEntity.
 */
package com.brarador.ticketlib.Entity;

import com.brarador.ticketlib.Entity.Request.Re_FlightThamSoEntity;

import com.google.gson.annotations.Expose;

public class DocumentRq extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public DocumentEntity document;

    public DocumentRq(DocumentEntity document) {
        this.document = document;
    }
}
