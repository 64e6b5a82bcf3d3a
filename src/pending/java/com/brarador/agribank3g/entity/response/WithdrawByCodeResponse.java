package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class WithdrawByCodeResponse {
    @JsonField(value = "approvalCode")
    private String approvalCode;
    @JsonField(value = "issuerFee")
    private String issuerFee;
    @JsonField(value = "fee")
    private String fee;
    @JsonField(value = "Note")
    private String Note;
    @JsonField(value = "Des")
    private String Des;

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getDes() {
        return Des;
    }

    public void setDes(String des) {
        Des = des;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getIssuerFee() {
        return issuerFee;
    }

    public void setIssuerFee(String issuerFee) {
        this.issuerFee = issuerFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
