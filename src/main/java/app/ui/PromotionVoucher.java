/*
 * Gson-mapped promotion voucher: the code, title, expiry and discount settings, plus a
 * ServiceFilter that limits where and when the discount applies. Each field's JSON key comes from
 * its SerializedName annotation. Where an annotation differs from the Java name, the JSON key is
 * what counts.
 */
package app.ui;

import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class PromotionVoucher {
    @SerializedName("voucherCode")
    public String voucherCode;
    @SerializedName("promotionCode")
    public String promotionCode;
    @SerializedName("promotionTitle")
    public String promotionTitle;
    @SerializedName("promotionExpiry")
    public Date promotionExpiry;
    /**
     * Kept as a raw int, so any discount-kind meaning is left to the code that reads it.
     */
    @SerializedName("discountType")
    public int discountType;
    @SerializedName("fromHour")
    public String fromHour;
    @SerializedName("toHour")
    public String toHour;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("discountValue")
    public double discountValue;
    @SerializedName("discountMaxValue")
    public double discountMaxValue;
    @SerializedName("minTranxAmount")
    public double minTranxAmount;
    /**
     * Days are plain integers; this class checks neither their range nor duplicates.
     */
    @SerializedName("dayOfWeeks")
    public List<Integer> dayOfWeeks;
    @SerializedName("service")
    public ServiceFilter service;

    /**
     * Non-static inner classes, so every instance belongs to an enclosing PromotionVoucher.
     */
    public class ServiceFilter {
        @SerializedName("originType")
        public int originType;
        @SerializedName("origins")
        public List<OriginFilter> origins;
        @SerializedName("provinces")
        public List<String> provinces;
        @SerializedName("distanceType")
        public int distanceType;
        @SerializedName("distanceAbove")
        public boolean distanceAbove;
        @SerializedName("distance")
        public int distance;
        @SerializedName("seatTypes")
        public List<Integer> seatTypes;
        @SerializedName("paymentMethods")
        public List<Integer> paymentMethods;
        /**
         * The Java name differs from the JSON key "excludeBookingDates".
         */
        @SerializedName("excludeBookingDates")
        public List<ExcludedDate> excludedDates;
        @SerializedName("fromDistance")
        public int fromDistance;
        @SerializedName("toDistance")
        public int toDistance;
        @SerializedName("distanceBelow")
        public boolean distanceBelow;
        @SerializedName("fromBookingDate")
        public Date fromBookingDate;
        @SerializedName("toBookingDate")
        public Date toBookingDate;

    }

    public class OriginFilter {
        @SerializedName("origin")
        public String origin;
        /**
         * Each origin comes with its own order number, so list position and this value can
         * disagree.
         */
        @SerializedName("order")
        public int order;

    }

    public class ExcludedDate {
        @SerializedName("fromDate")
        public Date fromDate;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives: a string, a number
         * or a nested structure.
         */
        @SerializedName("code")
        public Object code;
        @SerializedName("toDate")
        public Date toDate;

    }
}
