package app.ui;

import java.util.Date;
import java.util.List;

public class PromotionVoucher {
    @JsonKey(name = "voucherCode")
    public String voucherCode;
    @JsonKey(name = "promotionCode")
    public String promotionCode;
    @JsonKey(name = "promotionTitle")
    public String promotionTitle;
    @JsonKey(name = "promotionExpiry")
    public Date promotionExpiry;
    @JsonKey(name = "discountType")
    public int discountType;
    @JsonKey(name = "fromHour")
    public String fromHour;
    @JsonKey(name = "toHour")
    public String toHour;
    @JsonKey(name = "quantity")
    public int quantity;
    @JsonKey(name = "discountValue")
    public double discountValue;
    @JsonKey(name = "discountMaxValue")
    public double discountMaxValue;
    @JsonKey(name = "minTranxAmount")
    public double minTranxAmount;
    @JsonKey(name = "dayOfWeeks")
    public List<Integer> dayOfWeeks;
    @JsonKey(name = "service")
    public ServiceFilter service;

    public class ServiceFilter {
        @JsonKey(name = "originType")
        public int originType;
        @JsonKey(name = "origins")
        public List<OriginFilter> origins;
        @JsonKey(name = "provinces")
        public List<String> provinces;
        @JsonKey(name = "distanceType")
        public int distanceType;
        @JsonKey(name = "distanceAbove")
        public boolean distanceAbove;
        @JsonKey(name = "distance")
        public int distance;
        @JsonKey(name = "seatTypes")
        public List<Integer> seatTypes;
        @JsonKey(name = "paymentMethods")
        public List<Integer> paymentMethods;
        @JsonKey(name = "excludeBookingDates")
        public List<ExcludedDate> excludedDates;
        @JsonKey(name = "fromDistance")
        public int fromDistance;
        @JsonKey(name = "toDistance")
        public int toDistance;
        @JsonKey(name = "distanceBelow")
        public boolean distanceBelow;
        @JsonKey(name = "fromBookingDate")
        public Date fromBookingDate;
        @JsonKey(name = "toBookingDate")
        public Date toBookingDate;

    }

    public class OriginFilter {
        @JsonKey(name = "origin")
        public String origin;
        @JsonKey(name = "order")
        public int order;

    }

    public class ExcludedDate {
        @JsonKey(name = "fromDate")
        public Date fromDate;
        @JsonKey(name = "code")
        public Object code;
        @JsonKey(name = "toDate")
        public Date toDate;

    }
}
