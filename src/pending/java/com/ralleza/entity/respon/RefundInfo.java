package com.ralleza.entity.respon;

import app.ui.JsonField;

public class RefundInfo {

    @JsonField(name = "datePaid")
    private String datePaid;
    @JsonField(name = "feeRefund")
    private int feeRefund;
    @JsonField(name = "refundReason")
    private RefundReason refundReason;
    @JsonField(name = "module")
    private String module;
    @JsonField(name = "queryId")
    private int queryId;
    @JsonField(name = "otherReason")
    private String otherReason;
    @JsonField(name = "feeAmount")
    public double feeAmount;
    @JsonField(name = "createdDate")
    private long createdDate;
    @JsonField(name = "createdBy")
    private String createdBy;
    @JsonField(name = "modifiedBy")
    private String modifiedBy;
    @JsonField(name = "id")
    private int id;
    @JsonField(name = "refundDate")
    private long refundDate;
    @JsonField(name = "refundedAmount")
    public String refundedAmount;
    @JsonField(name = "status")
    private String status;
    @JsonField(name = "booking")
    public BookingOrder booking;

    public class RefundWrapper {
        @JsonField(name = "feeRefund")
        private RefundInfo refund;
    }

    public class RefundReason {
        @JsonField(name = "reason")
        private String reason;

        @JsonField(name = "note")
        private String note;

        @JsonField(name = "code")
        private String code;

        @JsonField(name = "deleted")
        private boolean deleted;

        @JsonField(name = "id")
        private int id;

        @JsonField(name = "isForCustomer")
        private boolean isForCustomer;


        @JsonField(name = "reasonType")
        private ReasonDetail reasonType;
    }

    public class ReasonDetail {
        @JsonField(name = "code")
        private String code;

        @JsonField(name = "description")
        private String description;

        @JsonField(name = "id")
        private int id;
    }


}
