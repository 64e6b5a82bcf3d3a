/*
 * A response whose payload is a list of airports; getData returns the inherited data field typed
 * as DataAirport.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.AirportEntity;
import java.util.List;

public class AirportResult extends ResponseEntity<AirportResult.DataAirport> {


    public DataAirport getData() {
        return data;
    }

    public static class DataAirport {
        private List<AirportEntity> airports;

        public List<AirportEntity> getAirports() {
            return airports;
        }
    }
}
