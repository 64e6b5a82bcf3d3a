/*
 * Models the result of a one-way international flight search as three layers of Gson-mapped inner
 * classes. A data wrapper holds a session id and a list of flights; each flight holds its amount,
 * departure block and segments; the departure block holds times and a duration. Display getters
 * turn raw values into text. The flight formats its amount and appends a decoded suffix, and the
 * departure block derives hours and minutes from duration and deptTime. Every date pattern,
 * separator and label these getters use is decoded at call time, and parse failures are reported
 * through StringDiagnostics.reportError.
 */
package com.brarador.ticketlib.Entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.TicketUtils;
import app.ui.DateUtils4;
import app.ui.StringDiagnostics;
import app.ui.StringUtils;
import app.ui.CipherUtil;
import com.google.gson.annotations.SerializedName;

public class FlightOneWayInternationalEntity {

    @SerializedName("data")
    public FlightItemOneWayInternationalEntity data;

    public class FlightItemOneWayInternationalEntity{
        @SerializedName("sid")
        public String sid;
        @SerializedName("flights")
        public ArrayList<flightsOneWayInternationalEntity> flights;

        public class flightsOneWayInternationalEntity {
            // Keys for decoding embedded strings
            private static char firstKey = '\ue228';
            private static char thirdKey = '\u2cd7';
            private static char fourthKey = '\ud69d';
            private static char secondKey = '\u76c3';

            @SerializedName("url")
            public String url;
            @SerializedName("amount")
            public String amount;


            @SerializedName("fDepart")
            public DatafDepart fDepart;
            @SerializedName("segments")
            public ArrayList<segmentsEntity> segments;

            /**
             * A null or empty amount yields an empty string. Otherwise the
             * TicketUtils.formatAmount output is followed by the first two chars returned by
             * decodePairs.
             */
            public String getAmount() {
                if (!(StringUtils.isEmpty(this.amount))){
                    return TicketUtils.formatAmount(this.amount) + decodePairs(new char[]{}, 2).intern();
                }else {
                    return "";
                }
            }

            // Decodes an embedded string two characters at a time
            private static String decodePairs(char[] encoded, int length) {
                // Walks encoded two chars at a time and keeps only the first length chars of the
                // result. encoded must have even length because encoded[next] is read for every
                // pair, and length may not exceed it. For example, four chars with length 3 decode
                // as pairs 0-1 and 2-3, and the first three chars are returned.
                char[] result = new char[encoded.length];
                char[] pair = new char[2];
                for (int index = 0; index < encoded.length; index += 2) {
                    pair[0] = encoded[index];
                    int next = index + 1;
                    pair[1] = encoded[next];
                    // The pair array is reused on every step, and result copies its entries only
                    // after decipherPair, so the output comes from changes made to pair in place.
                    CipherUtil.decipherPair(pair, firstKey, secondKey, thirdKey, fourthKey);
                    result[index] = pair[0];
                    result[next] = pair[1];
                }
                return new String(result, 0, length);
            }


            public class DatafDepart{
                // Lookup table and flags for decoding embedded strings
                private static int tableOffset = 60;
                private static boolean useByteCodes = true;
                private static char[] table = {};
                private static boolean useCharCodes = true;

                @SerializedName("flightNo")
                public String flightNo;
                @SerializedName("deptTime")
                public String deptTime;
                @SerializedName("arriveTime")
                public String arriveTime;
                @SerializedName("segmentSize")
                public int segmentSize;
                @SerializedName("duration")
                public long duration;
                @SerializedName("airlineCode")
                public String airlineCode;
                @SerializedName("airlineName")
                public String airlineName;
                @SerializedName("flightId")
                public String flightId;
                @SerializedName("fclass")
                public String fclass;
                @SerializedName("plane")
                public String plane;
                @SerializedName("dtArrival")
                public String dtArrival;

                /**
                 * duration is split into a quotient and remainder of 60, each followed by a
                 * decoded label, so 135 gives 2 and 15; a zero duration gives an empty string.
                 */
                public String getHourMinute() {
                    if (duration != 0) {
                        return (duration / 60) + decodeTable(127, null, null, new byte[]{}).intern()
                                + (duration % 60) + decodeTable(127, null, null, new byte[]{}).intern();
                    } else {
                        return "";
                    }
                }
                public int getMinute() {
                    // Converts the time with two decoded patterns and splits it on a decoded
                    // separator, then returns the first part times 60 plus the second, so parts 7
                    // and 45 give 465. Fewer than two parts or an empty deptTime give 0. A
                    // non-numeric part throws NumberFormatException, which this method does not
                    // catch.
                    if (!StringUtils.isEmpty(deptTime)) {
                        String[] strings = DateUtils4.convertDate(deptTime,
                                decodeTable(127, null, null, new byte[]{}).intern(),
                                decodeTable(127, null, null, new byte[]{}).intern())
                                .split(decodeTable(127, null, null, new byte[]{}).intern());
                        if (strings != null && strings.length > 1) {
                            return Integer.parseInt(strings[0]) * 60 + Integer.parseInt(strings[1]);
                        }
                    }
                    return 0;
                }

                /**
                 * Does the same conversion as getMinute but without the split. Any exception is
                 * reported, and an empty string is returned.
                 */
                public String getHHmm() {
                    try{
                        if (!StringUtils.isEmpty(deptTime)){
                            return DateUtils4.convertDate(deptTime,
                                    decodeTable(127, null, null, new byte[]{}).intern(),
                                    decodeTable(127, null, null, new byte[]{}).intern());
                        }
                    }catch (Exception e){
                        StringDiagnostics.reportError(decodeTable(127, null, null, new byte[]{}).intern(), e.toString());
                    }

                    return "";
                }

                public Date getDate() {
                    DateFormat formatter = new SimpleDateFormat(decodeTable(127, null, null, new byte[]{}).intern());
                    // Starts from the current time, so a failed parse, including one on a null
                    // deptTime, returns the current time rather than null. Callers cannot tell
                    // that case from a real departure time.
                    Date date = new Date();
                    try {
                        date = formatter.parse(this.deptTime);
                    } catch (Exception e) {
                        StringDiagnostics.reportError(decodeTable(127, null, null, new byte[]{}).intern(), e.toString());
                    }
                    return date;
                }

                public long getdiffdate(){
                    if (!StringUtils.isEmpty(deptTime)){
                        DateFormat format = new SimpleDateFormat(decodeTable(127, null, null, new byte[]{}).intern());

                        DateFormat formatter = new SimpleDateFormat(decodeTable(127, null, null, new byte[]{}).intern());
                        Date date = new Date();
                        long diff = 0;
                        try {
                            // diff is milliseconds from now to departure. Integer division gives
                            // whole hours, and % 24 keeps the remainder, so 27.5 hours ahead gives
                            // 3. A past departure gives a negative result because Java keeps the
                            // sign of the dividend.
                            diff = format.parse(deptTime).getTime() - date.getTime();

                            long hour = diff / (60 * 60 * 1000);
                            return (hour % 24);
                        } catch (Exception e) {
                            StringDiagnostics.reportError(decodeTable(127, null, null, new byte[]{}).intern(), e.toString());
                        }

                    }
                    // Returned for an empty deptTime or a failed parse.
                    return 0;
                }

                // Decodes an embedded string through the lookup table, reading the codes backwards
                private static String decodeTable(int shift, char[] charCodes, int[] intCodes, byte[] byteCodes) {
                    // The static flags choose one of three code arrays: byte codes when
                    // useByteCodes is set, otherwise int codes when useCharCodes is clear, and
                    // char codes in the remaining case. Only the chosen array is read, which is
                    // why every call here can pass null for the other two.
                    if (useByteCodes) {
                        int length = byteCodes.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            // Codes are read from the end, so result[0] comes from the last code.
                            // Byte codes add shift to form the table index while the other
                            // branches subtract it, and tableOffset is then subtracted from the
                            // table entry.
                            result[index] = (char) (table[byteCodes[length - 1 - index] + shift] - tableOffset);
                        }
                        return new String(result);
                    }
                    if (!useCharCodes) {
                        int length = intCodes.length;
                        char[] result = new char[length];
                        for (int index = 0; index < length; index++) {
                            result[index] = (char) (table[intCodes[length - 1 - index] - shift] - tableOffset);
                        }
                        return new String(result);
                    }
                    int length = charCodes.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (table[charCodes[length - 1 - index] - shift] - tableOffset);
                    }
                    return new String(result);
                }

            }

        }

    }

}
