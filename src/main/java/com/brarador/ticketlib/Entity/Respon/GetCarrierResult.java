/*
 * Binds the ResponseEntity data slot to DataCarrier, whose only content is the list of
 * CarrierEntity objects read from the JSON key airlines.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.CarrierEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetCarrierResult extends ResponseEntity<GetCarrierResult.DataCarrier> {
    public class DataCarrier {
        @SerializedName("airlines")
        private ArrayList<CarrierEntity> airlines;

        public ArrayList<CarrierEntity> getAirlines() {
            return airlines;
        }

        public void setAirlines(ArrayList<CarrierEntity> airlines) {
            this.airlines = airlines;
        }
    }
}
