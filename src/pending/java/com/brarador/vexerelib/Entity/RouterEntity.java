package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * One trip found for a route: fares, company, timing, rating and an optional notification.
 */
public class RouterEntity {
    @JsonField(value = "queryId")
    public String  queryId;

    @JsonField(value = "fromName")
    public String   fromName;
    @JsonField(value = "toName")
    public String   toName;

    /**
     * Fares are strings except eating_fare, which is bound as an int.
     */
    @JsonField(value = "fareDiscount")
    public String  fareDiscount;
    @JsonField(value = "eating_fare")
    public int     eating_fare;

    @JsonField(value = "fareAfterDiscount")
    public String  fareAfterDiscount;
    @JsonField(value = "fareOriginal")
    public String  fareOriginal;
    @JsonField(value = "vehicleType")
    public String  vehicleType;
    /**
     * duration is an int; a missing key leaves it 0.
     */
    @JsonField(value = "duration")
    public int     duration;
    @JsonField(value = "companyId")
    public String  companyId;
    @JsonField(value = "companyName")
    public String  companyName;
    /**
     * isRefund is kept as the raw string the server sends, not a boolean.
     */
    @JsonField(value = "isRefund")
    public String  isRefund;
    @JsonField(value = "facilities")
    public String facilities;

    @JsonField(value = "departureTime")
    public String  departureTime;

    @JsonField(value = "dataId")
    public String  dataId;

    @JsonField(value = "tripCode")
    public String  tripCode;

    @JsonField(value = "rateComment")
    public String  rateComment;

    @JsonField(value = "rateOverall")
    public String  rateOverall;
    @JsonField(value = "notification")
    public NotificationEntity notification;




    /**
     * Non-static inner class, so each instance needs an enclosing RouterEntity.
     */
    public class NotificationEntity
    {
        @JsonField(value = "category")
        public String category;

        @JsonField(value = "content")
        public String content;
        @JsonField(value = "englishLabel")
        public String englishLabel;
        @JsonField(value = "label")
        public String label;
    }
}
