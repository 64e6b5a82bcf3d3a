package com.brarador.ticketlib.Entity;

import app.ui.Exposed;

/**
 * Seat request for one passenger on one leg, written out only, since deserialize = false.
 */
public class PassengerRqEntity {
    @Exposed(serialize = true, deserialize = false)
    public String seat_id;
    @Exposed(serialize = true, deserialize = false)
    public long pax_index;
    @Exposed(serialize = true, deserialize = false)
    public String original;
    @Exposed(serialize = true, deserialize = false)
    public String destination;
    @Exposed(serialize = true, deserialize = false)
    public String departure_date;

    /**
     * The seat_id argument comes last, though it is the first field.
     */
    public PassengerRqEntity(long pax_index, String original, String destination, String departure_date, String seat_id) {
        this.pax_index = pax_index;
        this.original = original;
        this.destination = destination;
        this.departure_date = departure_date;
        this.seat_id = seat_id;
    }
}
