/*
 * Adds no fields and only fills the inherited phone, ottToken and tETAG from its arguments.
 */
package com.brarador.ticketlib.Entity.Request;

public class RqAirport extends Re_FlightThamSoEntity {

    public RqAirport(String phone, String ottToken,String tETAG) {
        this.phone = phone;
        this.ottToken = ottToken;
        this.tETAG =tETAG;
    }

}
