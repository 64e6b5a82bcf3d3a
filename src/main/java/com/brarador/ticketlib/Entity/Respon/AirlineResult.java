/*
 * Types a ResponseEntity response with DataAirline as its payload.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.Respon.data.DataAirline;

public class AirlineResult extends ResponseEntity<DataAirline> {


}
