/*
 * Maps a booking's details under data: booking-level strings such as bookCode, status and the
 * money amounts, plus lists of flights and persons. Each FlightObj carries its own list of Segment
 * objects with route codes and names, and each PersonObj carries gender, type and full name. All
 * three nested classes are non-static inner classes, so creating one with new outside Gson needs
 * an instance of the enclosing class.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TicketDetailsRespon extends BaseFlightEntity {
    @SerializedName("data")
    public DataObj data;
    public class DataObj{
        @SerializedName("bookCode")
        public String bookCode;
        @SerializedName("expireDate")
        public String expireDate;
        @SerializedName("lstFlights")
        public ArrayList<FlightObj> lstFlights;
        @SerializedName("lstPersons")
        public ArrayList<PersonObj> lstPersons;
        @SerializedName("promotionCode")
        public String promotionCode;
        @SerializedName("promotionStatus")
        public String promotionStatus;
        /**
         * totalAmount, promotionAmount and amount arrive as strings, so any arithmetic needs
         * parsing first; this class does no conversion.
         */
        @SerializedName("totalAmount")
        public String totalAmount;
        @SerializedName("requestDate")
        public String requestDate;
        @SerializedName("status")
        public String status;
        @SerializedName("promotionAmount")
        public String promotionAmount;
        @SerializedName("amount")
        public String amount;
        @SerializedName("reqDate")
        public String reqDate;

        public class FlightObj{
            @SerializedName("flightNo")
            public String flightNo;
            @SerializedName("segments")
            public ArrayList<Segment> segments;
            @SerializedName("airlineCode")
            public String airlineCode;
            @SerializedName("deptTime")
            public String deptTime;
            /**
             * duration is a long that defaults to 0 when absent, while deptTime and arriveTime
             * remain strings.
             */
            @SerializedName("duration")
            public long duration;
            @SerializedName("airlinePlaneName")
            public String airlinePlaneName;
            @SerializedName("destCode")
            public String destCode;
            /**
             * segmentSize comes from its own key, and the class does not check it against
             * segments.size().
             */
            @SerializedName("segmentSize")
            public int segmentSize;
            @SerializedName("origCode")
            public String origCode;
            @SerializedName("arriveTime")
            public String arriveTime;
            @SerializedName("origName")
            public String origName;
            @SerializedName("pnrCode")
            public String pnrCode;
            @SerializedName("destName")
            public String destName;
        }
        public class PersonObj{
            @SerializedName("gender")
            public String gender;
            @SerializedName("type")
            public String type;
            @SerializedName("fullName")
            public String fullName;
        }
    }
}
