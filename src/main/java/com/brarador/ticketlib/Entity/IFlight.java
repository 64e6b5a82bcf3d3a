/*
 * Holds an amount and two FDepart values, fDepart and fRet, as Gson-mapped fields with plain
 * accessors.
 */
package com.brarador.ticketlib.Entity;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class IFlight {
    /**
     * BigDecimal keeps the amount as an exact decimal, unlike a double.
     */
    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("fDepart")
    private FDepart fDepart;

    @SerializedName("")
    private FDepart fRet;

    public FDepart getFDepart() {
        return fDepart;
    }

    public void setFDepart(FDepart fDepart) {
        this.fDepart = fDepart;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public FDepart getfRet() {
        return fRet;
    }

    public void setfRet(FDepart fRet) {
        this.fRet = fRet;
    }
}
