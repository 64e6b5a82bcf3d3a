/*
 * Gson target for a bank entry with code, full and short names, and two transfer fields, all
 * strings. The setters for code and name return this, so calls chain, as in new
 * Bank().setBankCode(c).setBankName(n). setBankShortName returns void and so ends a chain. The
 * transfer fields have no setters.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

/**
 * Bank entry from the server. The used field has no SerializedName, so it is never filled by JSON and
 * is only set locally.
 */
public class Bank {
    @SerializedName("BankCode")
    private String BankCode;
    @SerializedName("BankName")
    private String BankName;
    @SerializedName("BankShortName")
    private String BankShortName;
    /**
     * Both transfer fields are raw strings from the JSON; this class does not interpret their
     * values.
     */
    @SerializedName("TransferToAcc")
    private String TransferToAcc;
    @SerializedName("TransferToCard")
    private String TransferToCard;
    private int used;

    /**
     * The explicit no-argument constructor lets code build a Bank and fill it through the setters
     * below.
     */
    public Bank() {

    }


    public String getBankCode() {
        return BankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankShortName() {
        return BankShortName;
    }

    public String getTransferToAcc() {
        return TransferToAcc;
    }

    public String getTransferToCard() {
        return TransferToCard;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    /**
     * Returns this so further setters can follow in one expression.
     */
    public Bank setBankCode(String bankCode) {
        BankCode = bankCode;
        return this;
    }

    public Bank setBankName(String bankName) {
        BankName = bankName;
        return this;
    }

    public void setBankShortName(String bankShortName) {
        BankShortName = bankShortName;
    }
}
