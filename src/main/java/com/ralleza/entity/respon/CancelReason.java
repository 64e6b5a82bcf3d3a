package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class CancelReason {
    @SerializedName("note")
    private Object note;

    @SerializedName("code")
    private String code;

    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("id")
    private int id;

    @SerializedName("isForCustomer")
    private boolean isForCustomer;


    @SerializedName("reasonType")
    private ReasonType reasonType;

    @SerializedName("reason")
    private String reason;

    public CancelReason(String reason) {
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReasonType(ReasonType reasonType) {
        this.reasonType = reasonType;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setForCustomer(boolean forCustomer) {
        isForCustomer = forCustomer;
    }

    public Object getNote() {
        return note;
    }

    public String getReason() {
        return reason;
    }

    public ReasonType getReasonType() {
        return reasonType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isForCustomer() {
        return isForCustomer;
    }
}
