/*
 * Maps a Gson-parsed flight pricing response. The outer object wraps a data object holding flight
 * items, a hasFee flag, frequent-airline entries and a total price string. Each flight item keeps
 * adult, child and infant prices as raw JSON strings and turns them into display strings on
 * request: plain amounts are parsed as int, fee plus tax is summed as BigDecimal, and totals are
 * multiplied by a passenger count the caller passes in. A computed value goes through
 * TicketUtils.formatAmount, while an empty source field yields fixed text from a private
 * char-shifting helper; either way AppConstants.AMOUNT_SUFFIX is appended. No getter caches
 * anything, so each call re-reads the current field values.
 */
package com.brarador.ticketlib.Entity;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.ui.AppConstants;
import app.ui.StringUtils;
import app.ui.StringUtils;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Its only field is data, which Gson leaves null when the JSON has no "data" key, so callers must
 * check it before reaching the flight list.
 */
public class FeeQuocTeEntity {
    @SerializedName("data")
    public Objectdata data;

    /**
     * A non-static inner class, so each instance belongs to an enclosing FeeQuocTeEntity instance.
     */
    public class Objectdata {
        @SerializedName("flight")
        public ArrayList<FeeQuocteItemEntity> flight;

        @SerializedName("hasFee")
        public boolean hasFee;

        @SerializedName("frequentAirlines")
        public ArrayList<FrequentAirlinesEntity> frequentAirlines;

        /**
         * Kept as the raw JSON string; unlike the item amounts, no getter in this class formats
         * it.
         */
        @SerializedName("totalPrice")
        public String totalPrice;

        /**
         * The price breakdown of one flight entry, with a separate set of fields and getters for
         * each passenger type.
         */
        public class FeeQuocteItemEntity {
            /**
             * Subtracted from every char in decodeText. It is static and not final, so changing it
             * changes the fallback text for all instances.
             */
            private static int textOffset = 91;

            @SerializedName("payNowType")
            public int payNowType;

            @SerializedName("hasFee")
            public boolean hasFee;

            /**
             * Gson fills this field only when the JSON key is spelled exactly as in the
             * annotation.
             */
            @SerializedName("flighId")
            public String flighId;

            @SerializedName("dkvAirline")
            public String dkvAirline;

            @SerializedName("dkv")
            public String dkv;

            @SerializedName("segments")
            public ArrayList<segmentsEntity> segments;

            @SerializedName("amountAdult")
            public String amountAdult;

            /**
             * Passes the raw string straight to formatAmount without parsing it, unlike
             * getTotalAmountAdult.
             */
            public String getAmountAdult() {
                if (StringUtils.isEmpty(amountAdult)) {
                    // Every empty-field branch in this class uses this same decodeText call, so
                    // they all return the same text plus the suffix.
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                return TicketUtils.formatAmount(amountAdult) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Multiplies the adult amount by quantity. For example, amountAdult "1500" and
             * quantity 3 give formatAmount("4500") plus the suffix.
             */
            public String getTotalAmountAdult(int quantity) {
                if (StringUtils.isEmpty(amountAdult)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                // Integer.valueOf throws NumberFormatException on decimal or non-numeric text such
                // as "1500.5". The product uses int arithmetic, so a result past Integer.MAX_VALUE
                // wraps around.
                int amountA = Integer.valueOf(amountAdult);

                return TicketUtils.formatAmount(String.valueOf(amountA * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Only feeAdult decides the early return; an empty taxAdult falls through to the
             * decoded fallback parsed as a BigDecimal. For example, feeAdult "100.5" and taxAdult
             * "20" sum to 120.5.
             */
            public String getFeeAndTaxAdult() {
                if (StringUtils.isEmpty(feeAdult)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeAdult;
                BigDecimal amountTaxAdult;
                if (!StringUtils.isEmpty(feeAdult)) {
                    // The BigDecimal constructor accepts decimals but throws NumberFormatException
                    // on text that is not numeric.
                    amountFeeAdult = new BigDecimal(feeAdult);
                } else {
                    amountFeeAdult = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }

                if (!StringUtils.isEmpty(taxAdult)) {
                    amountTaxAdult = new BigDecimal(taxAdult);
                } else {
                    amountTaxAdult = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal feetotal = amountFeeAdult.add(amountTaxAdult);

                return TicketUtils.formatAmount(String.valueOf(feetotal)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Same fee-plus-tax sum as getFeeAndTaxAdult, then scaled by quantity. For example,
             * "100.5" plus "20" with quantity 2 gives 241.0.
             */
            public String getTotalFeeAndTaxAdult(int quantity) {
                if (StringUtils.isEmpty(feeAdult)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeAdult;
                BigDecimal amountTaxAdult;
                if (!StringUtils.isEmpty(feeAdult)) {
                    amountFeeAdult = new BigDecimal(feeAdult);
                } else {
                    amountFeeAdult = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }

                if (!StringUtils.isEmpty(taxAdult)) {
                    amountTaxAdult = new BigDecimal(taxAdult);
                } else {
                    amountTaxAdult = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal feetotal = amountFeeAdult.add(amountTaxAdult);
                BigDecimal quantityBig;
                // A quantity of zero is not multiplied in; the multiplier is instead parsed from
                // the decoded fallback text.
                if (quantity != 0) {
                    quantityBig = new BigDecimal(String.valueOf(quantity));
                } else {
                    quantityBig = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal totalfeetotal = quantityBig.multiply(feetotal);
                // String.valueOf on a BigDecimal uses its toString, which keeps the scale (241.0
                // rather than 241) and can use exponent notation, so formatAmount receives that
                // form.
                return TicketUtils.formatAmount(String.valueOf(totalfeetotal)) + AppConstants.AMOUNT_SUFFIX;
            }


            /**
             * Parses the adult service fee as an int and multiplies it by quantity. For example,
             * "50000" times 2 gives formatAmount("100000"). Decimal text throws
             * NumberFormatException.
             */
            public String getTotalFeeServiceAdult(int quantity) {
                if (StringUtils.isEmpty(feeAdultService)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                int feeService = Integer.valueOf(feeAdultService);
                return TicketUtils.formatAmount(String.valueOf(feeService * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Same int parse and multiply as the adult version, using feeChildService.
             */
            public String getTotalFeeServiceChild(int quantity) {
                if (StringUtils.isEmpty(feeChildService)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                int feeService = Integer.valueOf(feeChildService);
                return TicketUtils.formatAmount(String.valueOf(feeService * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Same int parse and multiply as the adult version, using feeInfantService.
             */
            public String getTotalFeeServiceInfant(int quantity) {
                if (StringUtils.isEmpty(feeInfantService)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                int feeService = Integer.valueOf(feeInfantService);

                return TicketUtils.formatAmount(String.valueOf(feeService * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Within this class it is read only by the adult fee-and-tax getters, which add it to
             * feeAdult.
             */
            @SerializedName("taxAdult")
            public String taxAdult;

            @SerializedName("feeAdult")
            public String feeAdult;

            @SerializedName("amountChild")
            public String amountChild;

            /**
             * Formats the raw child amount without parsing; an empty field gives the shared
             * fallback text.
             */
            public String getAmountChild() {
                if (StringUtils.isEmpty(amountChild)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                return TicketUtils.formatAmount(amountChild) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Int-based like getTotalAmountAdult. For example, "800" with quantity 2 gives
             * formatAmount("1600"); non-integer text throws NumberFormatException.
             */
            public String getTotalAmountChild(int quantity) {
                if (StringUtils.isEmpty(amountChild)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                int amountA = Integer.valueOf(amountChild);
                return TicketUtils.formatAmount(String.valueOf(amountA * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Sums feeChild and taxChild as BigDecimal. Only an empty feeChild returns early; an
             * empty taxChild uses the decoded fallback as its value.
             */
            public String getFeeAndTaxChild() {
                if (StringUtils.isEmpty(feeChild)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeChild;
                BigDecimal amountTaxChild;
                if (!StringUtils.isEmpty(feeChild)) {
                    amountFeeChild = new BigDecimal(feeChild);
                } else {
                    amountFeeChild = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());

                }

                if (!StringUtils.isEmpty(taxChild)) {
                    amountTaxChild = new BigDecimal(taxChild);
                } else {
                    amountTaxChild = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());

                }
                BigDecimal totalfeechild = amountFeeChild.add(amountTaxChild);

                return TicketUtils.formatAmount(String.valueOf(totalfeechild)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Child fee plus tax multiplied by quantity, with the same zero-quantity substitution
             * as the adult total.
             */
            public String getTotalFeeAndTaxChild(int quantity) {
                if (StringUtils.isEmpty(feeChild)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeChild;
                BigDecimal amountTaxChild;
                if (!StringUtils.isEmpty(feeChild)) {
                    amountFeeChild = new BigDecimal(feeChild);
                } else {
                    amountFeeChild = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());

                }

                if (!StringUtils.isEmpty(taxChild)) {
                    amountTaxChild = new BigDecimal(taxChild);
                } else {
                    amountTaxChild = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }

                BigDecimal totalfeechild = amountFeeChild.add(amountTaxChild);
                BigDecimal quantityChild;
                if (quantity != 0) {
                    quantityChild = new BigDecimal(String.valueOf(quantity));
                } else {
                    quantityChild = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal totalfeetotalchild = quantityChild.multiply(totalfeechild);
                return TicketUtils.formatAmount(String.valueOf(totalfeetotalchild)) + AppConstants.AMOUNT_SUFFIX;
            }

            @SerializedName("feeChild")
            public String feeChild;

            @SerializedName("taxChild")
            public String taxChild;

            @SerializedName("amountInfant")
            public String amountInfant;

            /**
             * Formats the raw infant amount without parsing; an empty field gives the shared
             * fallback text.
             */
            public String getAmountInfant() {
                if (StringUtils.isEmpty(amountInfant)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                return TicketUtils.formatAmount(amountInfant) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Int parse times quantity, as for adults and children. For example, "300" with
             * quantity 1 gives formatAmount("300").
             */
            public String getTotalAmountInfant(int quantity) {
                if (StringUtils.isEmpty(amountInfant)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                int amountA = Integer.valueOf(amountInfant);
                return TicketUtils.formatAmount(String.valueOf(amountA * quantity)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Sums feeInfant and taxInfant as BigDecimal. An empty feeInfant returns the fallback
             * text early, and an empty taxInfant is replaced by the parsed fallback.
             */
            public String getFeeAndTaxInfant() {
                if (StringUtils.isEmpty(feeInfant)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeInfant;

                BigDecimal amountTaxInfant;

                if (!StringUtils.isEmpty(feeInfant)) {
                    amountFeeInfant = new BigDecimal(feeInfant);
                } else {
                    amountFeeInfant = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }

                if (!StringUtils.isEmpty(taxInfant)) {
                    amountTaxInfant = new BigDecimal(taxInfant);
                } else {
                    amountTaxInfant = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal total = amountFeeInfant.add(amountTaxInfant);
                return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Infant fee plus tax multiplied by quantity. A zero quantity is replaced by the
             * parsed fallback text instead of being used as the multiplier.
             */
            public String getTotalFeeAndTaxInfant(int quantity) {
                if (StringUtils.isEmpty(feeInfant)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                BigDecimal amountFeeInfant;

                BigDecimal amountTaxInfant;

                if (!StringUtils.isEmpty(feeInfant)) {
                    amountFeeInfant = new BigDecimal(feeInfant);
                } else {
                    amountFeeInfant = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }

                if (!StringUtils.isEmpty(taxInfant)) {
                    amountTaxInfant = new BigDecimal(taxInfant);
                } else {
                    amountTaxInfant = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal total = amountFeeInfant.add(amountTaxInfant);
                BigDecimal quantityInfant;
                if (quantity != 0) {
                    quantityInfant = new BigDecimal(String.valueOf(quantity));
                } else {
                    quantityInfant = new BigDecimal(decodeText(new char[]{'\0'}, false, 1, 139, 1).intern());
                }
                BigDecimal totalfeetotalinfant = quantityInfant.multiply(total);
                return TicketUtils.formatAmount(String.valueOf(totalfeetotalinfant)) + AppConstants.AMOUNT_SUFFIX;
            }

            @SerializedName("feeInfant")
            public String feeInfant;

            @SerializedName("taxInfant")
            public String taxInfant;

            /**
             * The only single-fee service getter here: it formats feeInfantService as raw text,
             * with no int parse and no quantity.
             */
            public String getFeeInfantService() {
                if (StringUtils.isEmpty(feeInfantService)) {
                    return decodeText(new char[]{'\0'}, false, 1, 139, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                }
                return TicketUtils.formatAmount(feeInfantService) + AppConstants.AMOUNT_SUFFIX;
            }

            /**
             * Within this class these service-fee strings are read only by the getTotalFeeService
             * methods and getFeeInfantService.
             */
            @SerializedName("feeAdultService")
            public String feeAdultService;

            @SerializedName("feeChildService")
            public String feeChildService;

            @SerializedName("feeInfantService")
            public String feeInfantService;

            /**
             * meals and bags both hold the same element type, so Gson maps each of the two JSON
             * arrays onto it.
             */
            @SerializedName("meals")
            public ArrayList<ListFlightDetailEntity.FlightDetailData.mealsEntity> meals;

            @SerializedName("bags")
            public ArrayList<ListFlightDetailEntity.FlightDetailData.mealsEntity> bags;

            // Shifts every char by the given amount, rotates the result left and optionally reverses it
            private static String decodeText(char[] source, boolean reverse, int length, int shift, int rotation) {
                // Builds a string of exactly length chars from source, so source needs at least
                // length elements. Each char is shifted by shift minus textOffset, then the array
                // is rotated left by rotation, then it is reversed if asked.
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    chars[index] = (char) (source[index] + shift);
                    // Compound subtraction casts back to char, so a negative result wraps modulo
                    // 65536 instead of failing.
                    chars[index] -= textOffset;
                }
                // Rotates left by rotation. For example, "abc" with rotation 1 gives tail 2, and
                // the copies produce "bca". A rotation equal to length changes nothing; one larger
                // than length makes tail negative, and arraycopy throws IndexOutOfBoundsException.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversing comes after rotating, and the order matters. "abc" rotated by 1 and
                // then reversed is "acb", but reversed first and then rotated it would be "bac".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int index = 0; index < length; index++) {
                        reversed[index] = chars[length - index - 1];
                    }
                    chars = reversed;
                }
                return new String(chars);
            }

            /**
             * A nested entity for one baggage option, holding its description, weight and price.
             */
            public class baggagesEntity {
                /**
                 * Subtracted from every char in decodeBaggageText, separate from the item-level
                 * textOffset.
                 */
                private static int baggageTextOffset = 153;

                @SerializedName("fullbaggages")
                public String fullbaggages;

                /**
                 * Declared as an int, so Gson expects a JSON number here and not a quoted string.
                 */
                @SerializedName("weight")
                public int weight;

                @SerializedName("amount")
                public String amount;

                /**
                 * Formats the raw amount text. When it is empty, it returns decodeBaggageText
                 * output with reverse on, plus the suffix.
                 */
                public String getAmount() {
                    if (StringUtils.isEmpty(amount)) {
                        return decodeBaggageText(new char[]{0}, true, 1, 201, 1).intern() + AppConstants.AMOUNT_SUFFIX;
                    }
                    return TicketUtils.formatAmount(amount) + AppConstants.AMOUNT_SUFFIX;
                }

                // Shifts every char by the given amount, rotates the result left and optionally reverses it
                private static String decodeBaggageText(char[] source, boolean reverse, int length, int shift,
                        int rotation) {
                    // Follows the same shift, rotate and reverse steps as decodeText but subtracts
                    // baggageTextOffset. The explicit char cast has the same wrapping effect as
                    // the compound assignment there.
                    char[] chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        chars[index] = (char) (source[index] + shift);
                        chars[index] = (char) (chars[index] - baggageTextOffset);
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = chars[length - index - 1];
                        }
                        chars = reversed;
                    }
                    return new String(chars);
                }
            }
        }
    }
}
