/*
 * A summary of one booking: code, amount, status, transaction id, request and booking dates, and a
 * type code. The constructor sets these once and the getters read them.
 */
package com.brarador.ticketlib.Entity;

public class VJBook {
    private String bookCode;
    private double amount;
    private String status;
    private String txnId;
    private String requestDate;
    private int type;
    private String bookDate;
    private String carrierCode;
    private String logo;

    /**
     * Carrier code and logo are not constructor arguments and have no setters, so objects made
     * here return null for both; only reflection-based filling can set them.
     */
    public VJBook(String bookCode, double amount, String status, String txnId, String requestDate, int type, String bookDate) {
        this.bookCode = bookCode;
        this.amount = amount;
        this.status = status;
        this.txnId = txnId;
        this.requestDate = requestDate;
        this.type = type;
        this.bookDate = bookDate;
    }

    public String getBookCode() {
        return bookCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public int getType() {
        return type;
    }

    public String getBookDate() {
        return bookDate;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getLogo() {
        return logo;
    }
}
