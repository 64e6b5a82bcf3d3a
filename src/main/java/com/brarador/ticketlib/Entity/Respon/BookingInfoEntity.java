/*
 * Types a ResponseEntity response with BookingInfoData as its payload.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BookingInfoData;

public class BookingInfoEntity extends ResponseEntity<BookingInfoData>{
}
