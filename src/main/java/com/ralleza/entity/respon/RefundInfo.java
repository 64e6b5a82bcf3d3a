package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class RefundInfo {

    @SerializedName("datePaid")
    private String datePaid;
    @SerializedName("feeRefund")
    private int feeRefund;
    @SerializedName("refundReason")
    private RefundReason refundReason;
    @SerializedName("module")
    private String module;
    @SerializedName("queryId")
    private int queryId;
    @SerializedName("otherReason")
    private String otherReason;
    @SerializedName("feeAmount")
    public double feeAmount;
    @SerializedName("createdDate")
    private long createdDate;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("modifiedBy")
    private String modifiedBy;
    @SerializedName("id")
    private int id;
    @SerializedName("refundDate")
    private long refundDate;
    @SerializedName("refundedAmount")
    public String refundedAmount;
    @SerializedName("status")
    private String status;
    @SerializedName("booking")
    public BookingOrder booking;

    public class RefundWrapper {
        @SerializedName("feeRefund")
        private RefundInfo refund;
    }

    public class RefundReason {
        @SerializedName("reason")
        private String reason;

        @SerializedName("note")
        private String note;

        @SerializedName("code")
        private String code;

        @SerializedName("deleted")
        private boolean deleted;

        @SerializedName("id")
        private int id;

        @SerializedName("isForCustomer")
        private boolean isForCustomer;


        @SerializedName("reasonType")
        private ReasonDetail reasonType;
    }

    public class ReasonDetail {
        @SerializedName("code")
        private String code;

        @SerializedName("description")
        private String description;

        @SerializedName("id")
        private int id;
    }


}
