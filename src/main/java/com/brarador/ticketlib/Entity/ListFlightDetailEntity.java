/*
 * Wraps a data object holding flight details, frequent airlines, a total price string and a fee
 * flag.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ListFlightDetailEntity {
    @SerializedName("data")
    public FlightDetailData data;

    /**
     * It is a non-static inner class, so each instance holds a reference to an enclosing
     * ListFlightDetailEntity.
     */
    public class FlightDetailData {
        @SerializedName("frequentAirlines")
        public ArrayList<FrequentAirlinesEntity> frequentAirlines;

        @SerializedName("flight")
        public ArrayList<FlightDetailEntity> flight;

        @SerializedName("totalPrice")
        public String totalPrice;

        @SerializedName("hasFee")
        public boolean hasFee;

        /**
         * Discount, fare, tax and total amounts are kept as Strings, so any sum needs parsing
         * first.
         */
        public class mealsEntity {
            @SerializedName("discount")
            public String discount;
            @SerializedName("fareAmount")
            public String fareAmount;
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("taxAmount")
            public String taxAmount;
            @SerializedName("totalAmount")
            public String totalAmount;


        }
    }

}
