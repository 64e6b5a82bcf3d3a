/*
 * Pairs a fare basis with an itinerary code under capitalised JSON keys.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareBasisModel {
    @SerializedName("ItineraryCode")
    @Expose
    public String ItineraryCode;


    @SerializedName("Farebasis")
    @Expose
    public String Farebasis;

    /**
     * Takes farebasis first although ItineraryCode is declared first; both are Strings, so swapped
     * arguments compile.
     */
    public FareBasisModel(String farebasis, String itineraryCode) {
        Farebasis = farebasis;
        ItineraryCode = itineraryCode;
    }
}
