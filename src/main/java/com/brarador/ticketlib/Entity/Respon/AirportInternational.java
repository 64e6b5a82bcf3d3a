/*
 * A response whose payload holds a TETAG string with lists of airports and airlines. DataExternal
 * is static, so it can be built without an enclosing response, and its getters return the stored
 * lists directly.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.Airline;
import com.brarador.ticketlib.Entity.Airport;
import java.util.List;

public class AirportInternational extends ResponseEntity<AirportInternational.DataExternal> {


    public static class DataExternal {
        private String TETAG;
        private List<Airport> airport;
        private List<Airline> airline;

        public String getTETAG() {
            return TETAG;
        }

        public List<Airport> getAirport() {
            return airport;
        }

        public List<Airline> getAirline() {
            return airline;
        }
    }
}
