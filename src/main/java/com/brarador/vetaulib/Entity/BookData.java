/*
 * Booking fields that Gson binds from a history entry. Amounts are kept as strings and are
 * formatted for display only on request, through AppUtils3.formatMoney.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils3;

/**
 * The booking part of a train ticket history entry.
 */
public class BookData {
    @SerializedName("bookId")
    private String bookId;
    @SerializedName("bookCode")
    private String bookCode;
    @SerializedName("payCode")
    private String payCode;
    @SerializedName("status")
    private String status;
    @SerializedName("amount")
    private String amount;
    /**
     * amountPay and createDate have no SerializedName, so Gson matches them by field name.
     * Renaming either field stops it from being filled.
     */
    private String amountPay;
    private String createDate;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountFormat() {
        return AppUtils3.formatMoney(amount);
    }

    public String getAmountPayFormat() {
        return AppUtils3.formatMoney(amountPay);
    }

    /**
     * Returns createDate exactly as stored; no date formatting happens here.
     */
    public String getDisplayCreateDate() {
        return createDate;
    }
}
