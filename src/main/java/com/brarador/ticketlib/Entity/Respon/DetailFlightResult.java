/*
 * Gson model for a flight-detail response, in which ResponseEntity wraps a DataFlight payload with
 * a FlightDetail list, hasFee, a BigDecimal totalPrice and a frequent-airline list. Each accessor
 * first updates the shared static counters counterA and counterB by adding a constant and reducing
 * the sum modulo 128. Some accessors then branch on a sum's parity. Because the counters are
 * shared by every instance, the branch an accessor takes depends on the order of all earlier
 * calls.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.FlightDetail;
import com.brarador.ticketlib.Entity.FrequentAirlinesEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailFlightResult extends ResponseEntity<DetailFlightResult.DataFlight> {

    public class DataFlight {

        @SerializedName("flight")
        private List<FlightDetail> flight = null;

        /**
         * Writes counterB twice, from counterA plus 11 and then plus 117, and returns the field
         * unchanged; with counterA at 1, counterB becomes 12 and then 118.
         */
        public List<FlightDetail> getFlight() {
            try {
                int i = counterA + 11;
                counterB = i % 128;
                int i2 = i % 2;
            } catch (Exception e) {
                throw e;
            }
            try {
                List<FlightDetail> list = this.flight;
                int i3 = counterA + 117;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return list;
            } catch (Exception e2) {
                throw e2;
            }
        }

        /**
         * Stores value, then moves both counters. With counterA at 1, counterB becomes 1+83=84 and
         * counterA becomes 84+25=109.
         */
        public void setFlight(List<FlightDetail> value) {
            try {
                int i = counterA + 83;
                counterB = i % 128;
                int i1 = i % 2;
                try {
                    this.flight = value;
                } catch (Exception e) {
                    throw e;
                }
                int i2 = counterB + 25;
                counterA = i2 % 128;
                int i3 = i2 % 2;
            } catch (Exception e2) {
                throw e2;
            }
        }

        @SerializedName("hasFee")
        private boolean hasFee;

        /**
         * Sets counterA from counterB plus 81, then counterB from counterA plus 7. With counterB
         * at 0, this gives 81 and then 88.
         */
        public boolean isHasFee() {
            try {
                int i = counterB + 81;
                counterA = i % 128;
                int i2 = i % 2;
                boolean z = this.hasFee;
                int i3 = counterA + 7;
                counterB = i3 % 128;
                if (i3 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return z;
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Both branches of the first parity test store value. With counterA at 1, counterB becomes
         * 82, and counterA becomes 199 mod 128 = 71.
         */
        public void setHasFee(boolean value) {
            try {
                int i = counterA + 81;
                counterB = i % 128;
                if (i % 2 != 0) {
                    try {
                        this.hasFee = value;
                        Object obj = null;
                        obj.hashCode();
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    this.hasFee = value;
                }
                int i2 = counterB + 117;
                counterA = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 87 / 0;
                }
            } catch (Throwable th) {
                throw th;
            }
        }

        // Access counters; on some parities the accessors deliberately throw at runtime.
        private static int counterA = 1;
        private static char[] encodedChars = {24};
        /**
         * Each counter update takes a non-negative sum modulo 128, so both counters stay within 0
         * to 127.
         */
        private static int counterB = 0;

        /**
         * Built each time the constructor runs, from decode's result, which also steps the
         * counters.
         */
        @SerializedName("totalPrice")
        private BigDecimal totalPrice = new BigDecimal(decode(true, new int[]{0, 1, 0, 1}, new byte[]{0}).intern());

        /**
         * Reads the field after setting counterB from counterA plus 1. With counterA at 1,
         * counterB becomes 2 and counterA becomes 117.
         */
        public BigDecimal getTotalPrice() {
            try {
                int i = counterA + 1;
                counterB = i % 128;
                BigDecimal bigDecimal = this.totalPrice;
                if (i % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                int i2 = counterB + 115;
                counterA = i2 % 128;
                if (i2 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return bigDecimal;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * With counterB at 0, counterA becomes 75, which is odd, so the first branch stores value.
         */
        public void setTotalPrice(BigDecimal value) {
            try {
                int i = counterB + 75;
                counterA = i % 128;
                if (i % 2 != 0) {
                    this.totalPrice = value;
                } else {
                    this.totalPrice = value;
                    int i2 = 4 / 0;
                }
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Has no initialiser, so it is null until set or filled from a "frequentAirlines" key.
         */
        @SerializedName("frequentAirlines")
        private ArrayList<FrequentAirlinesEntity> frequentAirlines;

        /**
         * Writes only counterB, first as counterA plus 77 and then as counterA plus 89; with
         * counterA at 1, it becomes 78 and then 90.
         */
        public ArrayList<FrequentAirlinesEntity> getFrequentAirlines() {
            try {
                ArrayList<FrequentAirlinesEntity> obj;
                int i = counterA + 77;
                counterB = i % 128;
                if (i % 2 != 0) {
                    try {
                        obj = this.frequentAirlines;
                        int i1 = 68 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    obj = this.frequentAirlines;
                }
                int i2 = counterA + 89;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    return obj;
                }
                int i3 = 52 / 0;
                return obj;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        /**
         * The only accessor without a try block; it never changes counterA.
         */
        public void setFrequentAirlines(ArrayList<FrequentAirlinesEntity> value) {
            int i = counterA + 5;
            counterB = i % 128;
            int i2 = i % 2;
            this.frequentAirlines = value;
            int i3 = counterA + 85;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }

        // Builds a string from a slice of encodedChars: differential decoding, rotation, optional reversal and shift.
        private static String decode(boolean reverseBytes, int[] params, byte[] diffArr) {
            // params holds the slice start, length, a value subtracted from every char and a
            // rotation count; a slice beyond encodedChars makes arraycopy throw
            // IndexOutOfBoundsException.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rot = params[3];
            char[] src = new char[length];
            System.arraycopy(encodedChars, start, src, 0, length);

            // Each output char is twice the source char minus the previous output, plus one where
            // diffArr holds 1. For example, source chars 10 and 20 with diffArr {1, 0} give 21 and
            // then 40-21=19.
            if (diffArr != null) {
                char[] dst = new char[length];
                char prev = 0;
                for (int i = 0; i < length; i++) {
                    if (diffArr[i] == 1) {
                        dst[i] = (char) (((int) src[i] << 1) + 1 - prev);
                    } else {
                        dst[i] = (char) (((int) src[i] << 1) - prev);
                    }
                    prev = dst[i];
                }
                src = dst;
            }

            // Rotates left by rot, so with length 5 and rot 2, abcde becomes cdeab. rot equal to
            // length leaves the order unchanged, and rot must not exceed length.
            if (rot > 0) {
                int brk = length - rot;
                char[] tmp = new char[length];
                System.arraycopy(src, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, src, brk, rot);
                System.arraycopy(tmp, rot, src, 0, brk);

                int c2 = counterA + 107;
                counterB = c2 % 128;
            }

            // Reversal runs after rotation, so the cdeab example ends as baedc.
            if (reverseBytes) {
                char[] rev = new char[length];
                for (int i = 0; i < length; i++) {
                    rev[i] = src[length - i - 1];
                }
                int c3 = counterB + 101;
                counterA = c3 % 128;
                src = rev;
            }

            // Runs last; char arithmetic is unsigned, so a char below the shift wraps round to a
            // large code point.
            if (shift > 0) {
                int c4 = counterA + 125;
                counterB = c4 % 128;
                for (int i = 0; i < length; i++) {
                    src[i] -= params[2];
                }
            }

            return new String(src);
        }
    }
}
