package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class ListFlightDetailEntity {
    @JsonField(name = "data")
    public FlightDetailData data;

    public class FlightDetailData {
        @JsonField(name = "frequentAirlines")
        public ArrayList<FrequentAirlinesEntity> frequentAirlines;

        @JsonField(name = "flight")
        public ArrayList<FlightDetailEntity> flight;

        @JsonField(name = "totalPrice")
        public String totalPrice;

        @JsonField(name = "hasFee")
        public boolean hasFee;

        public class mealsEntity {
            @JsonField(name = "discount")
            public String discount;
            @JsonField(name = "fareAmount")
            public String fareAmount;
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "taxAmount")
            public String taxAmount;
            @JsonField(name = "totalAmount")
            public String totalAmount;


        }
    }

}
