/*
 * Pairs a reason text with its code. Both are set by the constructor and can be replaced by
 * setters, and the class extends Entity.
 */
package com.brarador.agribank3g.entity;

public class ReasonEntity extends Entity{
    private String tvReason;
    private String reasonCode;
    /**
     * Takes the display text first and the code second; both are stored as given, nulls included.
     */
    public ReasonEntity(String tvReason, String reasonCode) {
        super();
        this.tvReason = tvReason;
        this.reasonCode = reasonCode;
    }
    public String getTvReason() {
        return tvReason;
    }
    public void setTvReason(String tvReason) {
        this.tvReason = tvReason;
    }
    public String getReasonCode() {
        return reasonCode;
    }
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }


}
