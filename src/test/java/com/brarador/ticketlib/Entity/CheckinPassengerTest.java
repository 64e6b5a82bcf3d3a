/*
 * Parses a booking-answer Passenger from JSON, copies it into a VNAPassengerEntity with cloneData,
 * and checks which values the seat-map passenger ends up with.
 */
package com.brarador.ticketlib.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** Online check-in: a passenger of the booking answer becomes a passenger of the seat map (CheckinSeatActivity). */
public class CheckinPassengerTest {

    @Test
    public void checkinPassengerCarriesIdTypeNameAndTicketToTheSeatMap() {
        Passenger passenger = new Gson().fromJson("{\"pax_id\":3,\"full_name\":\"TRAN THI B\",\"type\":\"ADT\","
                + "\"ticket_no\":\"738123\",\"first_name\":\"B\",\"checkin\":true}", Passenger.class);
        VNAPassengerEntity seatPassenger = new VNAPassengerEntity();
        seatPassenger.cloneData(passenger);
        // pax_id 3 is expected in pax_index. seatNumber stays null because nothing in the booking
        // answer sets a seat.
        assertEquals(3L, seatPassenger.pax_index);
        assertEquals("ADT", seatPassenger.pax_type);
        assertEquals("TRAN THI B", seatPassenger.full_name);
        assertEquals("738123", seatPassenger.ticket_no);
        assertNull(seatPassenger.seatNumber);
    }
}
