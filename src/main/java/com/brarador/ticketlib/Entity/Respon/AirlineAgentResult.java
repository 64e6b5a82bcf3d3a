/*
 * Narrows the response to a DataAgent payload and returns the inherited data field.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.DataAgent;

public class AirlineAgentResult extends ResponseEntity<DataAgent> {

    public DataAgent getData() {
        return data;
    }
}
