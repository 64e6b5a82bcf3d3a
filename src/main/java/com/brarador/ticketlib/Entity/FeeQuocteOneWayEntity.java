/*
 * Maps a one-way fee quote response: data holds a hasFee flag, a totalPrice string and a list of
 * per-flight fee items. Each item gives amounts, fees and service fees separately for adults,
 * children and infants, all as strings, plus a list of baggage options pairing an integer weight
 * with a string amount.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FeeQuocteOneWayEntity {
    @SerializedName("data")
    public Objectdata data;

    public class Objectdata
    {
        @SerializedName("flight")
        public ArrayList<FeeItemOneWay> flight;
        /**
         * Reads as false when the key is absent, since it is a primitive boolean.
         */
        @SerializedName("hasFee")
        public boolean hasFee;

        @SerializedName("totalPrice")
        public String totalPrice;
        public class FeeItemOneWay
        {
            /**
             * The JSON key is flighId as written; changing the annotation breaks the mapping.
             */
            @SerializedName("flighId")
            public String flighId;
            @SerializedName("dkv")
            public String dkv;
            @SerializedName("dkvAirline")
            public String dkvAirline;

            @SerializedName("amountAdult")
            public String amountAdult;
            @SerializedName("amountChild")
            public String amountChild;
            @SerializedName("amountInfant")
            public String amountInfant;
            @SerializedName("feeAdult")
            public String feeAdult;
            @SerializedName("feeChild")
            public String feeChild;
            @SerializedName("feeInfant")
            public String feeInfant;

            @SerializedName("feeAdultService")
            public String feeAdultService;
            @SerializedName("feeChildService")
            public String feeChildService;
            @SerializedName("feeInfantService")
            public String feeInfantService;

            @SerializedName("baggages")
            public ArrayList<baggagesEntity> baggages;


            public class baggagesEntity
            {
                /**
                 * Primitive int, so a missing weight reads as 0.
                 */
                @SerializedName("weight")
                public int weight;
                @SerializedName("amount")
                public String amount;


            }
        }
    }
}
