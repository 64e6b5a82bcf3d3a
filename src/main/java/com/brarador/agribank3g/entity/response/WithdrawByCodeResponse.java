/*
 * Gson-mapped result of a withdraw-by-code call, carrying an approval code, issuer fee, fee, note
 * and description, all as plain strings. Each field has a matching getter and setter, so callers
 * can adjust a parsed result before passing it on.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawByCodeResponse {
    @SerializedName("approvalCode")
    private String approvalCode;
    @SerializedName("issuerFee")
    private String issuerFee;
    @SerializedName("fee")
    private String fee;
    /**
     * Gson matches keys case-sensitively: these two read the capitalised "Note" and "Des", unlike
     * the lower-case keys above.
     */
    @SerializedName("Note")
    private String Note;
    @SerializedName("Des")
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
