/*
 * Turns a PromotionVoucher into a VoucherInfo of display strings built from the string resources
 * of one shared BaseActivity4. buildVoucherInfo copies the code and title directly. It then calls
 * the private formatters for two discount texts, an expiry text and a fixed sequence of
 * label/value Pairs, keeping each condition only when its value string is non-empty. Most
 * formatters catch their own failures and return an empty value, which drops that condition; an
 * exception reaching buildVoucherInfo makes it return null. appendSeparated joins list items for
 * the condition builders, and many methods read and rewrite the static counters shared by all
 * calls.
 */
package app.ui;

import android.util.Pair;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.annotations.SerializedName;

public final class VoucherDescriber {

    /**
     * Activity whose resources supply every label and format string here; fixed by the first
     * getInstance call for the life of the singleton.
     */
    private final BaseActivity4 context;
    /**
     * Lazily created single instance; after it exists, the context passed to getInstance is
     * ignored.
     */
    private static VoucherDescriber instance;
    // Counters whose parity selects between code paths
    private static int counterResult = 0;
    private static int counter = 1;
    /**
     * Subtracted from every char in decodeString after the mask is added.
     */
    private static int charOffset = 73;

    /**
     * Private, so instances come only from getInstance.
     */
    private VoucherDescriber(BaseActivity4 context) {
        this.context = context;
    }

    /**
     * The null check and assignment are not synchronized; the instance keeps whichever context
     * arrived with the first call that found it null.
     */
    public static VoucherDescriber getInstance(BaseActivity4 context) {
        int i = counter + 109;
        counterResult = i % 128;
        if (instance == null) {
            instance = new VoucherDescriber(context);
            int i2 = counterResult + 91;
            counter = i2 % 128;
        }
        return instance;
    }

    /**
     * Each condition getter whose value is non-empty is called twice, once to test and once to
     * add, so its formatting and counter updates run twice. The resulting list order is fixed: car
     * service, payment method, booking dates, days, hours, provinces, origins, distance, minimum
     * price.
     */
    public VoucherInfo buildVoucherInfo(PromotionVoucher voucher) {
        try {
            VoucherInfo voucherInfo = new VoucherInfo();
            voucherInfo.code = voucher.voucherCode;
            voucherInfo.title = voucher.promotionTitle;
            voucherInfo.discountDes = getDiscountDes(voucher);
            voucherInfo.discountDesWithoutCode = getDiscountDesWithoutCode(voucher);
            voucherInfo.expiryDate = getExpiryDate(voucher);
            List<Pair<String, String>> conditions = new LinkedList();
            // The ternary compares chars: a non-empty value yields 31, which differs from the
            // quote char, so the condition is added; an empty value yields the quote itself and is
            // skipped.
            if ((!((String) getCarServiceCondition(voucher).second).equals("") ? (char) 31 : '\'') != '\'') {
                conditions.add(getCarServiceCondition(voucher));
                int i = counter + 105;
                counterResult = i % 128;
            }
            // Same pattern: a non-empty value gives the quote char, which is not 7, so the payment
            // condition is added.
            if ((!((String) getPaymentMethodCondition(voucher).second).equals("") ? '\'' : 7) != 7) {
                int i = counter + 85;
                counterResult = i % 128;
                conditions.add(getPaymentMethodCondition(voucher));
            }
            if (!((String) getBookDurationCondition(voucher).second).equals("")) {
                conditions.add(getBookDurationCondition(voucher));
            }
            // Non-empty value gives 18, unequal to 14, so the day condition is added.
            if ((!((String) getApplyDayCondition(voucher).second).equals("") ? 18 : (char) 14) != 14) {
                conditions.add(getApplyDayCondition(voucher));
            }
            if (!((String) getApplyHourCondition(voucher).second).equals("")) {
                conditions.add(getApplyHourCondition(voucher));
            }
            if (!((String) getProvincesCondition(voucher).second).equals("")) {
                conditions.add(getProvincesCondition(voucher));
            }
            if (!((String) getApplyOriginCondition(voucher).second).equals("")) {
                int i = counterResult + 117;
                counter = i % 128;
                conditions.add(getApplyOriginCondition(voucher));
                if (i % 2 == 0) {
                    // always throws; caught below and yields null
                    ((Object) null).hashCode();
                }
            }
            if (!((String) getDistanceCondition(voucher).second).equals("")) {
                conditions.add(getDistanceCondition(voucher));
            }
            // Non-empty value gives 5, unequal to 16, so the minimum price condition is added.
            if ((!((String) getMinBookPriceCondition(voucher).second).equals("") ? (char) 5 : 16) != 16) {
                conditions.add(getMinBookPriceCondition(voucher));
            }
            // On success the list is never null, but it is empty when every getter returned an
            // empty value.
            voucherInfo.conditions = conditions;
            voucherInfo.voucher = voucher;
            return voucherInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Chooses one of four resources by whether discountType is zero and whether discountMaxValue
     * is zero, always passing the voucher code first. Example: type 0, value 20000, max 0 goes to
     * voucher_discount_1 with the code and the formatted 20000.
     */
    private String getDiscountDes(PromotionVoucher voucher) {
        try {
            // A non-zero type with a cap uses voucher_discount_4 with code, value and cap; without
            // a cap, voucher_discount_3 gets the value through Double.toString, so 10 prints as
            // "10.0" instead of going through AppUtils6.formatDecimalDot.
            if (voucher.discountType != 0) {
                if (voucher.discountMaxValue != 0.0d) {
                    return context.getResources().getString(R.string.voucher_discount_4, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue)), AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountMaxValue))});
                }
                String discountDes = context.getResources().getString(R.string.voucher_discount_3, new Object[]{voucher.voucherCode, Double.toString(voucher.discountValue)});
                int i = counter + 125;
                counterResult = i % 128;
                return discountDes;
            }
            int i = counterResult + 47;
            counter = i % 128;
            if (i % 2 == 0 ? voucher.discountMaxValue != 1.0d : voucher.discountMaxValue != 0.0d) {
                return context.getResources().getString(R.string.voucher_discount_2, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue)), AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountMaxValue))});
            }
            // No cap: only the code and the formatted discount value are passed.
            String discountDes = context.getResources().getString(R.string.voucher_discount_1, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue))});
            int i2 = counterResult + 3;
            counter = i2 % 128;
            return discountDes;
        } catch (Exception e) {
            // Any resource or formatting failure gives an empty description instead of
            // propagating.
            return "";
        }
    }

    /**
     * Parallel to getDiscountDes, using resources 5 to 8 and the same argument lists. Here the
     * non-zero type branch tests for a zero cap first. Example: type 1, value 15, max 0 goes to
     * voucher_discount_7 with the code and "15.0".
     */
    private String getDiscountDesWithoutCode(PromotionVoucher voucher) {
        try {
            if (voucher.discountType != 0) {
                if (voucher.discountMaxValue == 0.0d) {
                    return context.getResources().getString(R.string.voucher_discount_7, new Object[]{voucher.voucherCode, Double.toString(voucher.discountValue)});
                }
                String discountDes = context.getResources().getString(R.string.voucher_discount_8, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue)), AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountMaxValue))});
                int i = counterResult + 9;
                counter = i % 128;
                return discountDes;
            }
            int i = counter + 97;
            counterResult = i % 128;
            // Zero type with a cap uses voucher_discount_6 (code, value, cap); without a cap,
            // voucher_discount_5 (code, value).
            if (voucher.discountMaxValue != 0.0d) {
                return context.getResources().getString(R.string.voucher_discount_6, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue)), AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountMaxValue))});
            }
            return context.getResources().getString(R.string.voucher_discount_5, new Object[]{voucher.voucherCode, AppUtils6.formatDecimalDot(Double.valueOf(voucher.discountValue))});
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Days left are the whole days until promotionExpiry, truncated toward zero by
     * TimeUnit.convert, plus one. Example: expiry 36 hours ahead gives 1 + 1 = 2, shown through
     * voucher_expiry_date_1; 10 days ahead gives 11, which falls through to the formatted date in
     * voucher_expiry_date_2.
     */
    private String getExpiryDate(PromotionVoucher voucher) {
        try {
            long expiryTime = TimeUnit.DAYS.convert(voucher.promotionExpiry.getTime() - new Date().getTime(), TimeUnit.MILLISECONDS) + 1;
            if (expiryTime >= 0 && expiryTime < 5) {
                int days;
                // Zero arises when the expiry passed between one and two days ago, since convert
                // gives -1 there; it is still shown as one day. Expiry 12 hours past gives 0 + 1 =
                // 1 directly.
                if (expiryTime != 0) {
                    days = (int) expiryTime;
                } else {
                    int i = counterResult + 15;
                    counter = i % 128;
                    days = 1;
                }
                return context.getResources().getString(R.string.voucher_expiry_date_1, new Object[]{Long.toString(days)});
            }
            // Once the expiry is two or more full days past, convert gives -2 or less, the sum is
            // negative, and the method throws.
            if (expiryTime < 0) {
                throw new IllegalArgumentException(decodeString(new char[0], true, 18, 165, 13).intern());
            }
            String date = new SimpleDateFormat(decodeString(new char[0], true, 10, 166, 3).intern()).format(voucher.promotionExpiry);
            String expiryDate = context.getResources().getString(R.string.voucher_expiry_date_2, new Object[]{date});
            int i = counterResult + 27;
            counter = i % 128;
            return expiryDate;
        } catch (Exception e) {
            // The IllegalArgumentException thrown inside the try lands here and is rethrown, so it
            // leaves the method; buildVoucherInfo then returns null. Other failures, such as a
            // null promotionExpiry, give an empty string.
            if (e instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(decodeString(new char[0], true, 18, 165, 13).intern());
            }
            return "";
        }
    }

    /**
     * Sorts voucher.service.seatTypes in place, so the caller's list is reordered. It then maps
     * seat type 0 and 1 to their car type labels, joined in ascending order; any other value adds
     * nothing. A null service or list, or a resource failure, gives the label with an empty value.
     */
    private Pair<String, String> getCarServiceCondition(PromotionVoucher voucher) {
        StringBuilder builder;
        Iterator it;
        try {
            Collections.sort(voucher.service.seatTypes);
            List<Integer> seatTypes = voucher.service.seatTypes;
            builder = new StringBuilder();
            it = seatTypes.iterator();
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.car_service), "");
        }
        while (true) {
            int i;
            int seatType;
            try {
                if (!it.hasNext()) {
                    break;
                }
                i = counter + 35;
                counterResult = i % 128;
                seatType = ((Integer) it.next()).intValue();
            } catch (Exception e) {
                return new Pair(context.getResources().getString(R.string.car_service), "");
            }
            if (i % 2 != 0) {
                // always throws ArithmeticException out of this method
                int trap = 46 / 0;
            }
            try {
                // Only 0 and 1 produce text; other seat types leave the builder unchanged.
                if (seatType == 0) {
                    appendSeparated(builder, context.getResources().getString(R.string.car_type_0));
                } else {
                    int i2 = counter + 83;
                    counterResult = i2 % 128;
                    if (seatType == 1) {
                        appendSeparated(builder, context.getResources().getString(R.string.car_type_1));
                    }
                }
            } catch (Exception e) {
                return new Pair(context.getResources().getString(R.string.car_service), "");
            }
        }
        // Example: seatTypes [1, 0] is sorted to [0, 1], giving the car_type_0 label, the
        // separator, then the car_type_1 label.
        Pair<String, String> pair;
        try {
            pair = new Pair(context.getResources().getString(R.string.car_service), builder.toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.car_service), "");
        }
        int i = counter + 1;
        counterResult = i % 128;
        return pair;
    }

    /**
     * Same shape as the car service condition. It sorts paymentMethods in place, maps 0 to cash
     * and 1 to mobile banking, and ignores other codes. Example: [1, 0, 5] becomes [0, 1, 5] and
     * yields the cash label, separator, mobile banking label.
     */
    private Pair<String, String> getPaymentMethodCondition(PromotionVoucher voucher) {
        try {
            Collections.sort(voucher.service.paymentMethods);
            List<Integer> paymentMethods = voucher.service.paymentMethods;
            StringBuilder builder = new StringBuilder();
            Iterator it = paymentMethods.iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                if (intValue == 0) {
                    appendSeparated(builder, context.getResources().getString(R.string.cash));
                    // Cash entries skip the check for code 1.
                    continue;
                }
                int i = counterResult + 107;
                counter = i % 128;
                if (intValue == 1) {
                    int i2 = counter + 67;
                    counterResult = i2 % 128;
                    appendSeparated(builder, context.getResources().getString(R.string.mobile_banking));
                    if (i2 % 2 != 0) {
                        // always throws; caught below
                        int length = ((Object[]) null).length;
                    }
                }
            }
            return new Pair(context.getResources().getString(R.string.payment_method), builder.toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.payment_method), "");
        }
    }

    /**
     * Formats fromBookingDate and toBookingDate with one SimpleDateFormat pattern and joins them
     * with a fixed separator string. A failure formatting either date leaves the value empty, so
     * buildVoucherInfo drops the condition.
     */
    private Pair<String, String> getBookDurationCondition(PromotionVoucher voucher) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat(decodeString(new char[0], true, 10, 166, 3).intern());
            Pair<String, String> pair = new Pair(context.getResources().getString(R.string.book_duration), stringBuilder.append(sdf.format(voucher.service.fromBookingDate)).append(decodeString(new char[0], false, 3, 109, 3).intern()).append(sdf.format(voucher.service.toBookingDate)).toString());
            int i = counter + 101;
            counterResult = i % 128;
            return pair;
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.book_duration), "");
        }
    }

    /**
     * Sorts dayOfWeeks in place. Exactly seven entries give the all-days label; only the size is
     * checked, not the contents. Otherwise codes 0 to 6 map to Sunday through Saturday in
     * ascending order and other codes are ignored. Example: [3, 1] gives Monday, separator,
     * Wednesday; an empty list gives an empty value.
     */
    private Pair<String, String> getApplyDayCondition(PromotionVoucher voucher) {
        try {
            Collections.sort(voucher.dayOfWeeks);
            StringBuilder builder = new StringBuilder();
            // Size 7 yields carriage return, which differs from '@', so the all-days label is
            // used.
            if ((voucher.dayOfWeeks.size() == 7 ? '\r' : '@') != '@') {
                builder.append(context.getResources().getString(R.string.all_day_in_week));
            } else {
                Iterator it = voucher.dayOfWeeks.iterator();
                int i = counter + 37;
                counterResult = i % 128;
                while (it.hasNext()) {
                    switch (((Integer) it.next()).intValue()) {
                        case 0:
                            appendSeparated(builder, context.getResources().getString(R.string.sunday));
                            break;
                        case 1:
                            appendSeparated(builder, context.getResources().getString(R.string.monday));
                            break;
                        case 2:
                            appendSeparated(builder, context.getResources().getString(R.string.tuesday));
                            break;
                        case 3:
                            appendSeparated(builder, context.getResources().getString(R.string.wednesday));
                            break;
                        case 4:
                            appendSeparated(builder, context.getResources().getString(R.string.thursday));
                            break;
                        case 5:
                            appendSeparated(builder, context.getResources().getString(R.string.friday));
                            break;
                        case 6: {
                            appendSeparated(builder, context.getResources().getString(R.string.saturday));
                            int i2 = counterResult + 115;
                            counter = i2 % 128;
                            break;
                        }
                        default: {
                            int i3 = counterResult + 17;
                            counter = i3 % 128;
                            break;
                        }
                    }
                }
            }
            return new Pair(context.getResources().getString(R.string.apply_day), builder.toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.apply_day), "");
        }
    }

    /**
     * Joins fromHour and toHour around the same separator used for booking dates and distance
     * ranges, with no check that the hours are set.
     */
    private Pair<String, String> getApplyHourCondition(PromotionVoucher voucher) {
        Pair<String, String> pair;
        try {
            pair = new Pair(context.getResources().getString(R.string.apply_hour), new StringBuilder().append(voucher.fromHour).append(decodeString(new char[0], false, 3, 109, 3).intern()).append(voucher.toHour).toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.apply_hour), "");
        }
        int i = counterResult + 77;
        counter = i % 128;
        if (i % 2 == 0) {
            // always throws ArithmeticException out of this method
            int trap = 48 / 0;
        }
        return pair;
    }

    /**
     * Province strings are joined as stored, without resource lookup or sorting, so the output
     * follows list order; an empty list gives an empty value and the condition is dropped.
     */
    private Pair<String, String> getProvincesCondition(PromotionVoucher voucher) {
        try {
            StringBuilder builder = new StringBuilder();
            Iterator it = voucher.service.provinces.iterator();
            while (it.hasNext()) {
                int i = counterResult + 9;
                counter = i % 128;
                appendSeparated(builder, (String) it.next());
                if (i % 2 == 0) {
                    // always throws; caught below
                    int length = ((Object[]) null).length;
                }
            }
            Pair<String, String> pair = new Pair(context.getResources().getString(R.string.provinces), builder.toString());
            int i = counter + 119;
            counterResult = i % 128;
            return pair;
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.provinces), "");
        }
    }

    /**
     * Joins the origin field of each OriginFilter in list order; a null list or null element gives
     * an empty value.
     */
    private Pair<String, String> getApplyOriginCondition(PromotionVoucher voucher) {
        try {
            StringBuilder builder = new StringBuilder();
            Iterator it = voucher.service.origins.iterator();
            while (it.hasNext()) {
                int i = counterResult + 87;
                counter = i % 128;
                appendSeparated(builder, ((PromotionVoucher.OriginFilter) it.next()).origin);
                int i2 = counterResult + 17;
                counter = i2 % 128;
            }
            return new Pair(context.getResources().getString(R.string.apply_origin), builder.toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.apply_origin), "");
        }
    }

    /**
     * distanceType 1 builds a range: from-distance, suffix, separator, to-distance, suffix. Any
     * other type may append an above part and a below part, each the distance with text around it.
     * When neither flag is set, the value is empty and the condition is dropped.
     */
    private Pair<String, String> getDistanceCondition(PromotionVoucher voucher) {
        try {
            StringBuilder builder = new StringBuilder();
            PromotionVoucher.ServiceFilter serviceFilter = voucher.service;
            // distanceType 1 yields '+', unequal to '0', so the range form is used.
            if ((serviceFilter.distanceType == 1 ? '+' : '0') != '0') {
                builder.append(serviceFilter.fromDistance).append(decodeString(new char[0], false, 2, 181, 1).intern()).append(decodeString(new char[0], false, 3, 109, 3).intern()).append(serviceFilter.toDistance).append(decodeString(new char[0], false, 2, 181, 1).intern());
            } else {
                if (serviceFilter.distanceAbove) {
                    int i2 = counterResult + 119;
                    counter = i2 % 128;
                    String suffix;
                    if (i2 % 2 == 0) {
                        builder.append(decodeString(new char[0], true, 4, 11, 2).intern());
                        builder.append(serviceFilter.distance);
                        suffix = decodeString(new char[0], true, 4, 24094, 1);
                    } else {
                        builder.append(decodeString(new char[0], true, 3, 115, 3).intern());
                        builder.append(serviceFilter.distance);
                        suffix = decodeString(new char[0], false, 2, 181, 1);
                    }
                    builder.append(suffix.intern());
                }
                // distanceBelow true yields the backslash, so the below part is appended. When
                // distanceAbove is also set, both parts share the builder with no separator
                // between them.
                if ((!serviceFilter.distanceBelow ? 'O' : '\\') == '\\') {
                    int i3 = counterResult + 63;
                    counter = i3 % 128;
                    builder.append(decodeString(new char[0], false, 3, 114, 3).intern());
                    builder.append(serviceFilter.distance);
                    builder.append(decodeString(new char[0], false, 2, 181, 1).intern());
                }
            }
            return new Pair(context.getResources().getString(R.string.distance), builder.toString());
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.distance), "");
        }
    }

    /**
     * The value is minTranxAmount passed through AppUtils6.formatWithUnit; whether the condition
     * is kept depends on that helper returning non-empty text.
     */
    private Pair<String, String> getMinBookPriceCondition(PromotionVoucher voucher) {
        Pair<String, String> pair;
        try {
            pair = new Pair(context.getResources().getString(R.string.min_book_price), AppUtils6.formatWithUnit(Double.valueOf(voucher.minTranxAmount)));
        } catch (Exception e) {
            return new Pair(context.getResources().getString(R.string.min_book_price), "");
        }
        int i = counterResult + 21;
        counter = i % 128;
        if (i % 2 == 0) {
            // always throws ArithmeticException out of this method
            int trap = 81 / 0;
        }
        return pair;
    }

    /**
     * Puts the separator before part only when the builder already holds text, so the first item
     * has none: "a" then "b" gives "a", separator, "b". Emptiness is tested through toString on
     * each call.
     */
    private static void appendSeparated(StringBuilder builder, String part) {
        int i = counter + 39;
        counterResult = i % 128;
        // A non-empty builder yields 'A', unequal to 'f', so the separator and part are appended
        // and the method returns.
        if ((!builder.toString().isEmpty() ? 'A' : 'f') != 'f') {
            builder.append(decodeString(new char[0], false, 2, 111, 2).intern());
            builder.append(part);
            return;
        }
        i = counterResult + 119;
        counter = i % 128;
        if (i % 2 == 0) {
            builder.append(part);
            // always throws out of this method
            int length = ((Object[]) null).length;
        } else {
            builder.append(part);
        }
    }

    /**
     * Plain holder filled by buildVoucherInfo. The SerializedName values give Gson JSON keys that
     * differ from the field names, e.g. code is written as "voucherCode". Each condition is an
     * android.util.Pair of label and value.
     */
    public static class VoucherInfo {
        @SerializedName("voucherCode")
        public String code;
        @SerializedName("voucherConditions")
        public List<Pair<String, String>> conditions;
        @SerializedName("voucherData")
        public PromotionVoucher voucher;
        @SerializedName("voucherDiscountDes")
        public String discountDes;
        @SerializedName("voucherDiscountDesWithoutCode")
        public String discountDesWithoutCode;
        @SerializedName("voucherExpiryDate")
        public String expiryDate;
        @SerializedName("voucherTitle")
        public String title;
    }

    // Decodes an obfuscated string: shifts each char, rotates the buffer and optionally reverses it.
    private static String decodeString(char[] array, boolean deleteChars, int length, int mask, int transpose) {
        int i = counter + 105;
        counterResult = i % 128;
        char[] cBuf = new char[length];
        int start = i % 2 != 0 ? 1 : 0;
        // Each char becomes the input char plus mask minus charOffset, cut to 16 bits by the cast.
        for (int index = start; index < length; index++) {
            cBuf[index] = (char) (array[index] + mask);
            cBuf[index] = (char) (cBuf[index] - charOffset);
        }
        // A positive transpose rotates the buffer left by that many places: length 3 with
        // transpose 1 turns [x, y, z] into [y, z, x].
        if ((transpose > 0 ? 'A' : 11) == 'A') {
            char[] tempArrray = new char[length];
            System.arraycopy(cBuf, 0, tempArrray, 0, length);
            System.arraycopy(tempArrray, 0, cBuf, length - transpose, transpose);
            System.arraycopy(tempArrray, transpose, cBuf, 0, length - transpose);
        }
        // When set, the buffer is reversed into a new array: [y, z, x] becomes [x, z, y].
        if (deleteChars) {
            char[] tempArray2 = new char[length];
            for (int index = 0; index < length; index++) {
                int i3 = counter + 39;
                counterResult = i3 % 128;
                tempArray2[index] = cBuf[length - index - 1];
            }
            cBuf = tempArray2;
        }
        return new String(cBuf);
    }
}
