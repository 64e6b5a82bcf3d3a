/*
 * Holds one flight parsed from a delimited text record. parse splits the record on a decoded
 * separator and copies the airline, code and the two place fields by position. It then turns the
 * departure and arrival date fields into a time string and a weekday-prefixed date string through
 * AppUtils. The SerializedName annotations let Gson fill the same fields from JSON when
 * FlightParseEntity reads its nested list.
 */
package com.brarador.agribank3g.entity.business;

import android.text.TextUtils;

import app.ui.AppUtils;
import com.google.gson.annotations.SerializedName;

public class FlightTrackingEntity {

    /**
     * Only the low 16 bits of this key survive the cast to char.
     */
    private static long decodeKey = 7150710799051806129L;

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decodeString(char[] chars, int position) {
        char[] buffer = new char[chars.length];
        int i = 0;
        while (i < chars.length) {
            // Each character is XORed with its index times position and with the key.
            buffer[i] = (char) (int) (chars[i] ^ i * position ^ decodeKey);
            i++;
        }
        return new String(buffer);
    }

    @SerializedName("Airline")
    private String Airline;

    @SerializedName("FlightCode")
    private String FlightCode;

    @SerializedName("TimeDeparture")
    private String TimeDeparture;

    @SerializedName("TimeArrive")
    private String TimeArrive;

    @SerializedName("Departure")
    private String Departure;

    @SerializedName("Arrive")
    private String Arrive;

    @SerializedName("FlyDate")
    private String FlyDate;

    @SerializedName("DateArrive")
    private String DateArrive;


    public static FlightTrackingEntity parse(String str)
    {
        FlightTrackingEntity o = new FlightTrackingEntity();

        // The record needs at least eight fields, and a shorter one throws
        // ArrayIndexOutOfBoundsException. Indexes 2 and 4 are never read.
        String[] value = str.split(decodeString(new char[]{}, 29473).intern());

        o.Airline = value[0];

        o.FlightCode = value[1];

        String departureDate = value[3];

        String arriveDate = value[5];

        // Each time and its date come from the same source field, reformatted with two different
        // output patterns.
        o.TimeDeparture = AppUtils.getInstance().convertDateFormat(departureDate, decodeString(new char[]{}, 11197).intern(), decodeString(new char[]{}, 60353).intern());
        o.TimeArrive = AppUtils.getInstance().convertDateFormat(arriveDate, decodeString(new char[]{}, 11197).intern(), decodeString(new char[]{}, 60353).intern());
        o.Departure = value[6];

        o.Arrive = value[7];

        o.FlyDate = AppUtils.getInstance().convertDateFormat(departureDate, decodeString(new char[]{}, 11197).intern(), decodeString(new char[]{}, 64763).intern());
        // The weekday is computed from the already reformatted date. The result is the weekday,
        // then a decoded separator, then the date.
        o.FlyDate = AppUtils.getInstance().getWeekdayName(o.FlyDate) + decodeString(new char[]{}, 62233).intern() + o.FlyDate;

        o.DateArrive = AppUtils.getInstance().convertDateFormat(arriveDate, decodeString(new char[]{}, 11197).intern(), decodeString(new char[]{}, 64763).intern());

        o.DateArrive = AppUtils.getInstance().getWeekdayName(o.DateArrive) + decodeString(new char[]{}, 62233).intern() + o.DateArrive;

        return o;
    }


    public String getAirline() {
        String result = Airline;
        return result;
    }

    public String getFlightCode() {
        String result = FlightCode;
        return result;
    }

    public String getTimeDeparture() {
        String result = TimeDeparture;
        return result;
    }

    public String getTimeArrive() {
        String result = TimeArrive;
        return result;
    }

    public String getDeparture() {
        String result = Departure;
        return result;
    }

    public String getArrive() {
        String result = Arrive;
        return result;
    }

    /**
     * Falls back to the departure date when no arrival date is set, as with JSON input that lacks
     * one.
     */
    public String getFlyArriveDate() {

        if (TextUtils.isEmpty(this.DateArrive)) {
            String result = FlyDate;
            return result;
        } else {
            return DateArrive;
        }
    }

    public String getFlyDate() {
        String result = FlyDate;
        return result;
    }
}
