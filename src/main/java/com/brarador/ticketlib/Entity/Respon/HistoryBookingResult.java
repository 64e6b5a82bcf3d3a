/*
 * Binds the ResponseEntity data slot to DataHistoryListBooking; adds nothing.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.Respon.data.DataHistoryListBooking;

public class HistoryBookingResult extends ResponseEntity<DataHistoryListBooking> {

}
