package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * The nested classes are inner rather than static, so a JSON library has to build each one with an
 * enclosing instance.
 */
public class FeeQuocteOneWayEntity {
    @JsonField(name = "data")
    public Objectdata data;

    public class Objectdata
    {
        @JsonField(name = "flight")
        public ArrayList<FeeItemOneWay> flight;
        @JsonField(name = "hasFee")
        public boolean hasFee;

        @JsonField(name = "totalPrice")
        public String totalPrice;
        public class FeeItemOneWay
        {
            /**
             * The key is spelled "flighId" without the t; it has to match the JSON as received.
             */
            @JsonField(name = "flighId")
            public String flighId;
            @JsonField(name = "dkv")
            public String dkv;
            @JsonField(name = "dkvAirline")
            public String dkvAirline;

            /**
             * The amount, fee and service-fee values are strings, one of each per passenger
             * category; they must be parsed before they can be added up.
             */
            @JsonField(name = "amountAdult")
            public String amountAdult;
            @JsonField(name = "amountChild")
            public String amountChild;
            @JsonField(name = "amountInfant")
            public String amountInfant;
            @JsonField(name = "feeAdult")
            public String feeAdult;
            @JsonField(name = "feeChild")
            public String feeChild;
            @JsonField(name = "feeInfant")
            public String feeInfant;

            @JsonField(name = "feeAdultService")
            public String feeAdultService;
            @JsonField(name = "feeChildService")
            public String feeChildService;
            @JsonField(name = "feeInfantService")
            public String feeInfantService;

            @JsonField(name = "baggages")
            public ArrayList<baggagesEntity> baggages;


            public class baggagesEntity
            {
                /**
                 * Weight is an int while amount stays a string, so only weight can be compared
                 * directly.
                 */
                @JsonField(name = "weight")
                public int weight;
                @JsonField(name = "amount")
                public String amount;


            }
        }
    }
}
