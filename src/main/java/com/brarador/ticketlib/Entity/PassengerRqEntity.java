/*
 * Builds one passenger's seat selection for an outgoing request. Its fields are marked for
 * serialization only, and their snake_case names are the JSON keys.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;

public class PassengerRqEntity {
    @Expose(deserialize = false)
    public String seat_id;
    @Expose(deserialize = false)
    public long pax_index;
    @Expose(deserialize = false)
    public String original;
    @Expose(deserialize = false)
    public String destination;
    @Expose(deserialize = false)
    public String departure_date;

    /**
     * seat_id is declared first but comes last here, so callers must pass it after departure_date.
     */
    public PassengerRqEntity(long pax_index, String original, String destination, String departure_date, String seat_id) {
        this.pax_index = pax_index;
        this.original = original;
        this.destination = destination;
        this.departure_date = departure_date;
        this.seat_id = seat_id;
    }
}
