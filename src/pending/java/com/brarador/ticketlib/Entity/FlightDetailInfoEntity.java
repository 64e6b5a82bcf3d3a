package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.DateUtils4;
import app.ui.StringUtils;
import app.ui.JsonField;
import app.ui.KeyScheduler;

public class FlightDetailInfoEntity {

    // Keys for decoding embedded strings
    private static int intKey;
    private static char charKey = '\uca85';
    private static long longKey;

    @JsonField(name = "airlineCode")
    public String airlineCode;
    @JsonField(name = "airlineImage")
    public String airlineImage;
    @JsonField(name = "airlineName")
    public String airlineName;
    @JsonField(name = "flightInfoID")
    public String flightInfoID;
    @JsonField(name = "flightNumber")
    public String flightNumber;
    @JsonField(name = "aircraftCode")
    public String aircraftCode;
    @JsonField(name = "aircraftName")
    public String aircraftName;


    @JsonField(name = "departTerminal")
    public String departTerminal;
    @JsonField(name = "departGate")
    public String departGate;
    @JsonField(name = "departDate")
    public String departDate;
    @JsonField(name = "departEstimatedDate")
    public String departEstimatedDate;
    @JsonField(name = "departActualDate")
    public String departActualDate;
    @JsonField(name = "departAirportName")
    public String departAirportName;
    @JsonField(name = "departName")
    public String departName;
    @JsonField(name = "departCode")
    public String departCode;

    @JsonField(name = "arrivalTerminal")
    public String arrivalTerminal;
    @JsonField(name = "arrivalGate")
    public String arrivalGate;
    @JsonField(name = "arrivalDate")
    public String arrivalDate;
    @JsonField(name = "arrivalEstimatedDate")
    public String arrivalEstimatedDate;
    @JsonField(name = "arrivalActualDate")
    public String arrivalActualDate;
    @JsonField(name = "arrivalAirportName")
    public String arrivalAirportName;
    @JsonField(name = "arrivalName")
    public String arrivalName;
    @JsonField(name = "arrivalCode")
    public String arrivalCode;
    @JsonField(name = "flightStatus")
    public String flightStatus;

    @JsonField(name = "speedHorizontal")
    public String speedHorizontal;

    @JsonField(name = "currentLatitude")
    public String currentLatitude;
    @JsonField(name = "currentLongitude")
    public String currentLongitude;
    @JsonField(name = "currentAltitude")
    public String currentAltitude;

    @JsonField(name = "newtimeArrivalLabel")
    public String newtimeArrivalLabel;
    @JsonField(name = "newtimeArrivalValue")
    public String newtimeArrivalValue;
    @JsonField(name = "newtimeDepartLabel")
    public String newtimeDepartLabel;
    @JsonField(name = "newtimeDepartValue")
    public String newtimeDepartValue;

    @JsonField(name = "totalMinByscheduled")
    public long totalMinByscheduled;

    @JsonField(name = "isFollow")
    public long isFollow;

    @JsonField(name = "positions")
    public ArrayList<PositionEntity> positions;



    @JsonField(name = "otherData")
    public ExtraFlightEntity otherData;

    public static class ExtraFlightEntity{
        @JsonField(name = "departureLatitude")
        public String departureLatitude;
        @JsonField(name = "departureLongitude")
        public String departureLongitude;
        @JsonField(name = "arrivalLatitude")
        public String arrivalLatitude;
        @JsonField(name = "arrivalLongitude")
        public String arrivalLongitude;
        @JsonField(name = "departureUtc")
        public String departureUtc;
        @JsonField(name = "arrivalUtc")
        public String arrivalUtc;
    }

    public String getDepartDate() {
        return DateUtils4.rearrangeDate(departDate);
    }

    public String getArrivalDate() {
        return DateUtils4.rearrangeDate(arrivalDate);
    }

    @JsonField(name = "departDateUTC")
    public String departDateUTC;
    @JsonField(name = "arrivalDateUTC")
    public String arrivalDateUTC;


    public String getFlightTitle(){
        if(airlineName==null)return airlineCode + flightNumber;
        return StringUtils.formatText(airlineCode + flightNumber
                + decodeKeyed(new char[]{}, new char[]{}, '\u88f1', new char[]{}, 0).intern()
                + airlineName);
    }

    // Decodes an embedded string with a per-character rolling key
    private static String decodeKeyed(char[] encoded, char[] stateBase, char seed, char[] keyBase, int shift) {
        char[] key = (char[]) keyBase.clone();
        char[] state = (char[]) stateBase.clone();
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) shift;
        int length = encoded.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            KeyScheduler.advance(key, state, index);
            result[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        return new String(result);
    }

}
