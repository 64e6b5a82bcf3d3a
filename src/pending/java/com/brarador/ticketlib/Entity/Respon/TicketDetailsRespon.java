package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Booking detail response. Amounts and dates arrive as strings and must be parsed before use.
 */
public class TicketDetailsRespon extends BaseFlightEntity {
    @JsonField(d = "data")
    public DataObj data;
    public class DataObj{
        @JsonField(d = "bookCode")
        public String bookCode;
        @JsonField(d = "expireDate")
        public String expireDate;
        @JsonField(d = "lstFlights")
        public ArrayList<FlightObj> lstFlights;
        @JsonField(d = "lstPersons")
        public ArrayList<PersonObj> lstPersons;
        @JsonField(d = "promotionCode")
        public String promotionCode;
        @JsonField(d = "promotionStatus")
        public String promotionStatus;
        @JsonField(d = "totalAmount")
        public String totalAmount;
        @JsonField(d = "requestDate")
        public String requestDate;
        @JsonField(d = "status")
        public String status;
        @JsonField(d = "promotionAmount")
        public String promotionAmount;
        @JsonField(d = "amount")
        public String amount;
        @JsonField(d = "reqDate")
        public String reqDate;

        /**
         * One flight in the booking; segmentSize is sent by the server separately from segments
         * and may not equal segments.size().
         */
        public class FlightObj{
            @JsonField(d = "flightNo")
            public String flightNo;
            @JsonField(d = "segments")
            public ArrayList<Segment> segments;
            @JsonField(d = "airlineCode")
            public String airlineCode;
            @JsonField(d = "deptTime")
            public String deptTime;
            /**
             * Held as long, with no unit given in this class.
             */
            @JsonField(d = "duration")
            public long duration;
            @JsonField(d = "airlinePlaneName")
            public String airlinePlaneName;
            @JsonField(d = "destCode")
            public String destCode;
            @JsonField(d = "segmentSize")
            public int segmentSize;
            @JsonField(d = "origCode")
            public String origCode;
            @JsonField(d = "arriveTime")
            public String arriveTime;
            @JsonField(d = "origName")
            public String origName;
            @JsonField(d = "pnrCode")
            public String pnrCode;
            @JsonField(d = "destName")
            public String destName;
        }
        public class PersonObj{
            @JsonField(d = "gender")
            public String gender;
            @JsonField(d = "type")
            public String type;
            @JsonField(d = "fullName")
            public String fullName;
        }
    }
}
