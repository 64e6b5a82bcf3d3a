/*
 * Carries the followed flights under data.flights, each entry a flat record of strings plus an int
 * followID filled by Gson. Three getters on each entry derive display values from the raw fields.
 * Those fields stay public and are not changed by the getters, so callers can read either form.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import java.util.ArrayList;

import app.ui.DateUtils4;
import com.google.gson.annotations.SerializedName;

public class FollowingFlightResponse extends BaseFlightEntity{
    @SerializedName("data")
    public FollowingFlightList data;
    public static class FollowingFlightList {
        @SerializedName("flights")
        public ArrayList<FollowingFlightEntity> flights;
        public static class FollowingFlightEntity {
            @SerializedName("departureDate")
            public String departureDate;
            @SerializedName("departureCode")
            public String departureCode;
            @SerializedName("arrivalCode")
            public String arrivalCode;
            @SerializedName("duration")
            public String duration;
            @SerializedName("flightNumber")
            public String flightNumber;
            @SerializedName("airlineImage")
            public String airlineImage;
            /**
             * A primitive int, so an absent followID key leaves 0.
             */
            @SerializedName("followID")
            public int followID;
            @SerializedName("airlineCode")
            public String airlineCode;
            @SerializedName("arrivalDate")
            public String arrivalDate;
            @SerializedName("trackingId")
            public String trackingId;
            @SerializedName("flightID")
            public String flightID;

            /**
             * Builds a new string through DateUtils4.rearrangeDate on each call. The getter does
             * not rewrite departureDate; getArrivalDate works the same way on arrivalDate.
             */
            public String getDepartDate() {
                return DateUtils4.rearrangeDate(departureDate);
            }

            public String getArrivalDate() {
                return DateUtils4.rearrangeDate(arrivalDate);
            }

            /**
             * Joins the two fields with no separator, so airlineCode AB and flightNumber 123 give
             * AB123; a null part appears as the text null.
             */
            public String getFlightTitle() {
                return airlineCode + flightNumber;
            }


        }

    }
}
