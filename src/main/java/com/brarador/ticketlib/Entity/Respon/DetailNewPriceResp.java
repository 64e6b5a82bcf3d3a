/*
 * Types a ResponseEntity response with FlightDetailEntity as its payload.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.FlightDetailEntity;

public class DetailNewPriceResp extends ResponseEntity<FlightDetailEntity>{

}
