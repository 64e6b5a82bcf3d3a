package app.ui;

import java.util.ArrayList;

public class BookingResponse extends BaseResponse {

    @JsonField(name = "data")
    public BookingData data;

    public class BookingData {
        @JsonField(name = "bookCode")
        public String bookCode;

        @JsonField(name = "amount")
        public String amount;

        @JsonField(name = "requestDate")
        public String requestDate;

        @JsonField(name = "reqDate")
        public String reqDate;

        @JsonField(name = "expireDate")
        public String expireDate;

        @JsonField(name = "status")
        public String status;

        @JsonField(name = "lstFlights")
        public ArrayList<FlightInfo> lstFlights;

        public class FlightInfo {
            @JsonField(name = "airlineCode")
            public String airlineCode;

            @JsonField(name = "flightNo")
            public String flightNo;

            @JsonField(name = "origName")
            public String origName;

            @JsonField(name = "origCode")
            public String origCode;

            @JsonField(name = "destName")
            public String destName;

            @JsonField(name = "destCode")
            public String destCode;

            @JsonField(name = "deptTime")
            public String deptTime;

            @JsonField(name = "arriveTime")
            public String arriveTime;

            @JsonField(name = "airlinePlaneName")
            public String airlinePlaneName;
        }

        @JsonField(name = "lstPersons")
        public ArrayList<PassengerInfo> lstPersons;

        public class PassengerInfo {
            @JsonField(name = "type")
            public String type;

            @JsonField(name = "fullName")
            public String fullName;

            @JsonField(name = "gender")
            public String gender;
        }
    }
}
