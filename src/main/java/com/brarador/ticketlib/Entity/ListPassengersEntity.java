/*
 * Maps a flight response whose data object carries a list of passengers, each filled by Gson with
 * card, name, type, birthday and gender fields. A passenger can join its two name parts into one
 * string. It can also turn its birthday text into a localized date by parsing with one pattern and
 * formatting with another. Both patterns are built at run time by the private decode helper from
 * static offsets and tables.
 */
package com.brarador.ticketlib.Entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.DateUtils4;
import app.ui.StringDiagnostics;
import com.google.gson.annotations.SerializedName;

public class ListPassengersEntity extends BaseFlightEntity {
    @SerializedName("data")
    public PassengerData data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing ListPassengersEntity
     * instance.
     */
    public class PassengerData {
        @SerializedName("passengers")
        public ArrayList < passengersEntity > passengers;

        public class passengersEntity {
            private static int charOffset = 692378176;
            private static short[] shortTable;
            private static byte[] byteTable = {};
            private static int indexOffset = -184406406;
            private static int lengthOffset = 31;
            @SerializedName("card")
            public String card;
            @SerializedName("passengerId")
            public long passengerId;
            @SerializedName("type")
            public String type;
            @SerializedName("lastName")
            public String lastName;
            @SerializedName("surName")
            public String surName;
            @SerializedName("cardAirlineCode")
            public String cardAirlineCode;
            @SerializedName("cardAirlineName")
            public String cardAirlineName;
            @SerializedName("birthday")
            public String birthday;
            @SerializedName("gender")
            public String gender;

            /**
             * Joins surName then lastName with no separator, so A and B give AB; a null part
             * appears as the text null.
             */
            public String FullName() {
                String fullName = surName + lastName;
                return fullName;
            }

            /**
             * Returns the reformatted birthday, or an empty string when parsing or formatting
             * throws; a null birthday also lands in the catch, since parse rejects null.
             */
            public String convertBirthday() {
                String date = "";
                // A new SimpleDateFormat is made on each call, so no formatter instance is shared
                // between calls or threads.
                DateFormat formatIn = new SimpleDateFormat(decode(184406406, -692378055, (short) 0, -23, (byte) 0).intern());
                try {
                    Date dateOut = formatIn.parse(birthday);
                    date = DateUtils4.formatLocalized(dateOut, decode(184406413, -692378076, (short) 0, -21, (byte) 0).intern());
                } catch (Exception ex) {
                    // Reports the exception text under a decoded tag and returns early with an
                    // empty string instead of a partial date.
                    StringDiagnostics.reportError(decode(184406422, -692378092, (short) 0, -25, (byte) 0).intern(), ex.toString());
                    return "";
                }
                return date;
            }

            // Rebuilds an encoded string: the first char comes from firstChar, each next one adds a table entry.
            private static String decode(int index, int firstChar, short key, int length, byte mask) {
                StringBuilder builder = new StringBuilder();
                // The requested length is stored shifted by lengthOffset; a sum of exactly -1
                // means the real count is kept in the table instead.
                int count = length + lengthOffset;
                boolean countFromTable = count == -1;
                if (countFromTable) {
                    // The byte table is used whenever it is non-null; the short table is read only
                    // when byteTable is null.
                    if (byteTable != null) {
                        count = (byte) (byteTable[indexOffset + index] + lengthOffset);
                    } else {
                        count = (short) (shortTable[indexOffset + index] + lengthOffset);
                    }
                }
                // A count of zero or less yields an empty string.
                if (count > 0) {
                    // Starts at the last table entry for this string and walks backwards, one step
                    // further when the count itself came from the table.
                    int position = index + count - 2 + indexOffset + (countFromTable ? 1 : 0);
                    char c = (char) (firstChar + charOffset);
                    builder.append(c);
                    for (int n = 1; n < count; n++) {
                        short value;
                        if (byteTable != null) {
                            value = (byte) (byteTable[position] + key);
                        } else {
                            value = (short) (shortTable[position] + key);
                        }
                        position--;
                        // Each entry, shifted by key and XORed with mask, is added to the previous
                        // char, so the chars form a running sum; char arithmetic wraps modulo
                        // 65536.
                        c += value ^ mask;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }
        }
    }
}
