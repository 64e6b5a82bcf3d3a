/*
 * Describes a tracked flight for a detail view, with Gson filling public fields from camelCase
 * JSON keys. The fields cover the airline, aircraft, departure and arrival times, terminals,
 * gates, status, live position and extra coordinates. The two date getters pass the raw departDate
 * and arrivalDate through DateUtils4.rearrangeDate, so reading the fields directly yields the
 * unconverted text. getFlightTitle builds a display title and, when an airline name is present,
 * inserts a separator produced by decodeKeyed. The static keys used by decodeKeyed are shared by
 * every instance, and Gson does not map them because they are static.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.DateUtils4;
import app.ui.StringUtils;
import app.ui.KeyScheduler;
import com.google.gson.annotations.SerializedName;

public class FlightDetailInfoEntity {

    // Keys for decoding embedded strings
    private static int intKey;
    private static char charKey = '\uca85';
    private static long longKey;

    @SerializedName("airlineCode")
    public String airlineCode;
    @SerializedName("airlineImage")
    public String airlineImage;
    @SerializedName("airlineName")
    public String airlineName;
    @SerializedName("flightInfoID")
    public String flightInfoID;
    @SerializedName("flightNumber")
    public String flightNumber;
    @SerializedName("aircraftCode")
    public String aircraftCode;
    @SerializedName("aircraftName")
    public String aircraftName;


    @SerializedName("departTerminal")
    public String departTerminal;
    @SerializedName("departGate")
    public String departGate;
    @SerializedName("departDate")
    public String departDate;
    @SerializedName("departEstimatedDate")
    public String departEstimatedDate;
    @SerializedName("departActualDate")
    public String departActualDate;
    @SerializedName("departAirportName")
    public String departAirportName;
    @SerializedName("departName")
    public String departName;
    @SerializedName("departCode")
    public String departCode;

    @SerializedName("arrivalTerminal")
    public String arrivalTerminal;
    @SerializedName("arrivalGate")
    public String arrivalGate;
    @SerializedName("arrivalDate")
    public String arrivalDate;
    @SerializedName("arrivalEstimatedDate")
    public String arrivalEstimatedDate;
    @SerializedName("arrivalActualDate")
    public String arrivalActualDate;
    @SerializedName("arrivalAirportName")
    public String arrivalAirportName;
    @SerializedName("arrivalName")
    public String arrivalName;
    @SerializedName("arrivalCode")
    public String arrivalCode;
    @SerializedName("flightStatus")
    public String flightStatus;

    @SerializedName("speedHorizontal")
    public String speedHorizontal;

    @SerializedName("currentLatitude")
    public String currentLatitude;
    @SerializedName("currentLongitude")
    public String currentLongitude;
    @SerializedName("currentAltitude")
    public String currentAltitude;

    @SerializedName("newtimeArrivalLabel")
    public String newtimeArrivalLabel;
    @SerializedName("newtimeArrivalValue")
    public String newtimeArrivalValue;
    @SerializedName("newtimeDepartLabel")
    public String newtimeDepartLabel;
    @SerializedName("newtimeDepartValue")
    public String newtimeDepartValue;

    /**
     * Like isFollow below, this is a primitive long that stays 0 when its key is absent from the
     * JSON.
     */
    @SerializedName("totalMinByscheduled")
    public long totalMinByscheduled;

    @SerializedName("isFollow")
    public long isFollow;

    @SerializedName("positions")
    public ArrayList<PositionEntity> positions;



    @SerializedName("otherData")
    public ExtraFlightEntity otherData;

    /**
     * A static nested class, so Gson can build it without an enclosing FlightDetailInfoEntity; the
     * coordinates and UTC times remain strings.
     */
    public static class ExtraFlightEntity{
        @SerializedName("departureLatitude")
        public String departureLatitude;
        @SerializedName("departureLongitude")
        public String departureLongitude;
        @SerializedName("arrivalLatitude")
        public String arrivalLatitude;
        @SerializedName("arrivalLongitude")
        public String arrivalLongitude;
        @SerializedName("departureUtc")
        public String departureUtc;
        @SerializedName("arrivalUtc")
        public String arrivalUtc;
    }

    /**
     * Returns the form produced by DateUtils4, not the raw value; the departDate field itself
     * keeps the server text, and getArrivalDate below works the same way.
     */
    public String getDepartDate() {
        return DateUtils4.rearrangeDate(departDate);
    }

    public String getArrivalDate() {
        return DateUtils4.rearrangeDate(arrivalDate);
    }

    /**
     * Gson maps these even though they are declared after the methods; the UTC strings have no
     * converting getter.
     */
    @SerializedName("departDateUTC")
    public String departDateUTC;
    @SerializedName("arrivalDateUTC")
    public String arrivalDateUTC;


    public String getFlightTitle(){
        // Without an airline name, the title is just the code and the number concatenated. Java
        // string concatenation turns a null part into the text null.
        if(airlineName==null)return airlineCode + flightNumber;
        // With a name, the code and number are followed by a decoded separator and then the name,
        // and StringUtils.trimText is applied to the whole string.
        return StringUtils.trimText(airlineCode + flightNumber
                + decodeKeyed(new char[]{}, new char[]{}, '\u88f1', new char[]{}, 0).intern()
                + airlineName);
    }

    // Decodes an embedded string with a per-character rolling key
    private static String decodeKeyed(char[] encoded, char[] stateBase, char seed, char[] keyBase, int shift) {
        // Cloning gives working copies, so the seeding and KeyScheduler.advance never change the
        // caller's arrays. The indexing below requires keyBase to have at least four entries and
        // stateBase at least three.
        char[] key = (char[]) keyBase.clone();
        char[] state = (char[]) stateBase.clone();
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) shift;
        int length = encoded.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            KeyScheduler.advance(key, state, index);
            // Each output char is the encoded char XORed with one key slot and the three static
            // keys. The slot runs one behind the index modulo 4: index 0 uses key[3], index 1 uses
            // key[0] and index 2 uses key[1].
            result[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        return new String(result);
    }

}
