package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class BookingResponse extends BaseResponse {

    @SerializedName("data")
    public BookingData data;

    public class BookingData {
        @SerializedName("bookCode")
        public String bookCode;

        @SerializedName("amount")
        public String amount;

        @SerializedName("requestDate")
        public String requestDate;

        @SerializedName("reqDate")
        public String reqDate;

        @SerializedName("expireDate")
        public String expireDate;

        @SerializedName("status")
        public String status;

        @SerializedName("lstFlights")
        public ArrayList<FlightInfo> lstFlights;

        public class FlightInfo {
            @SerializedName("airlineCode")
            public String airlineCode;

            @SerializedName("flightNo")
            public String flightNo;

            @SerializedName("origName")
            public String origName;

            @SerializedName("origCode")
            public String origCode;

            @SerializedName("destName")
            public String destName;

            @SerializedName("destCode")
            public String destCode;

            @SerializedName("deptTime")
            public String deptTime;

            @SerializedName("arriveTime")
            public String arriveTime;

            @SerializedName("airlinePlaneName")
            public String airlinePlaneName;
        }

        @SerializedName("lstPersons")
        public ArrayList<PassengerInfo> lstPersons;

        public class PassengerInfo {
            @SerializedName("type")
            public String type;

            @SerializedName("fullName")
            public String fullName;

            @SerializedName("gender")
            public String gender;
        }
    }
}
