/*
 * Holds one route offer as Gson reads it: origin and destination names, fares before and after
 * discount, vehicle, duration, operator, refund flag, facilities and departure time. It also
 * carries identifiers, ratings and an optional notification. Most values arrive as strings, but
 * eating_fare and duration are ints, so a missing int key reads as 0 while a missing string key
 * reads as null.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class RouterEntity {
    @SerializedName("queryId")
    public String  queryId;

    @SerializedName("fromName")
    public String   fromName;
    @SerializedName("toName")
    public String   toName;

    @SerializedName("fareDiscount")
    public String  fareDiscount;
    @SerializedName("eating_fare")
    public int     eating_fare;

    @SerializedName("fareAfterDiscount")
    public String  fareAfterDiscount;
    @SerializedName("fareOriginal")
    public String  fareOriginal;
    @SerializedName("vehicleType")
    public String  vehicleType;
    @SerializedName("duration")
    public int     duration;
    @SerializedName("companyId")
    public String  companyId;
    @SerializedName("companyName")
    public String  companyName;
    @SerializedName("isRefund")
    public String  isRefund;
    @SerializedName("facilities")
    public String facilities;

    @SerializedName("departureTime")
    public String  departureTime;

    @SerializedName("dataId")
    public String  dataId;

    @SerializedName("tripCode")
    public String  tripCode;

    @SerializedName("rateComment")
    public String  rateComment;

    @SerializedName("rateOverall")
    public String  rateOverall;
    @SerializedName("notification")
    public NotificationEntity notification;




    /**
     * Declared as an inner, non-static class, so creating one with new outside Gson needs an
     * enclosing RouterEntity instance.
     */
    public class NotificationEntity
    {
        @SerializedName("category")
        public String category;

        @SerializedName("content")
        public String content;
        @SerializedName("englishLabel")
        public String englishLabel;
        @SerializedName("label")
        public String label;
    }
}
