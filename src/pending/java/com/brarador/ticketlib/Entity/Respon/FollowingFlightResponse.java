package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import java.util.ArrayList;

import app.ui.DateUtils4;
import app.ui.JsonField;

/**
 * List of flights the user follows, read from data.flights.
 */
public class FollowingFlightResponse extends BaseFlightEntity{
    @JsonField(d = "data")
    public FollowingFlightList data;
    public static class FollowingFlightList {
        @JsonField(d = "flights")
        public ArrayList<FollowingFlightEntity> flights;
        public static class FollowingFlightEntity {
            @JsonField(d = "departureDate")
            public String departureDate;
            @JsonField(d = "departureCode")
            public String departureCode;
            @JsonField(d = "arrivalCode")
            public String arrivalCode;
            @JsonField(d = "duration")
            public String duration;
            @JsonField(d = "flightNumber")
            public String flightNumber;
            @JsonField(d = "airlineImage")
            public String airlineImage;
            @JsonField(d = "followID")
            public int followID;
            @JsonField(d = "airlineCode")
            public String airlineCode;
            @JsonField(d = "arrivalDate")
            public String arrivalDate;
            @JsonField(d = "trackingId")
            public String trackingId;
            @JsonField(d = "flightID")
            public String flightID;

            /**
             * Returns departureDate after passing it through DateUtils4.rearrangeDate; the raw
             * field stays unchanged.
             */
            public String getDepartDate() {
                return DateUtils4.rearrangeDate(departureDate);
            }

            /**
             * Same rearrangement as getDepartDate, applied to arrivalDate.
             */
            public String getArrivalDate() {
                return DateUtils4.rearrangeDate(arrivalDate);
            }

            /**
             * Plain concatenation with no separator; a null part prints as the text "null".
             */
            public String getFlightTitle() {
                return airlineCode + flightNumber;
            }


        }

    }
}
