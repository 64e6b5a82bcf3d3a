/*
 * One history entry: request id, payment code, request date, status, add-on type, logo and amount,
 * all read-only. The id is a long, so it holds values beyond the int range without overflow.
 */
package com.brarador.ticketlib.Entity;

public class VJHistory {
    private long rpId;
    private String payCode;
    private String reqDate;
    private String status;
    private String addonType;
    private String logo;
    private double amount;

    public long getRpId() {
        return rpId;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getReqDate() {
        return reqDate;
    }

    public String getStatus() {
        return status;
    }

    public String getAddonType() {
        return addonType;
    }

    public String getLogo() {
        return logo;
    }

    public double getAmount() {
        return amount;
    }
}
