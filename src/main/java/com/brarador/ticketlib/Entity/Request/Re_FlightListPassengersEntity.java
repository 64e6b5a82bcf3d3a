/*
 * Adds no fields and sends only the shared session fields inherited from Re_FlightThamSoEntity.
 */
package com.brarador.ticketlib.Entity.Request;

public class Re_FlightListPassengersEntity extends Re_FlightThamSoEntity {
}
