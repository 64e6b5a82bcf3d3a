package com.brarador.ticketlib.Entity;

import app.ui.JsonField;
import app.JsonOptions;

/**
 * The JSON keys start with a capital letter, matching the field names.
 */
public class FareBasisModel {
    @JsonField(name = "ItineraryCode")
    @JsonOptions
    public String ItineraryCode;


    @JsonField(name = "Farebasis")
    @JsonOptions
    public String Farebasis;

    /**
     * The argument order, farebasis then itineraryCode, is the reverse of the field declaration
     * order.
     */
    public FareBasisModel(String farebasis, String itineraryCode) {
        Farebasis = farebasis;
        ItineraryCode = itineraryCode;
    }
}
