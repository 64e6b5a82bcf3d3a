package com.brarador.ticketlib.Entity;

import java.math.BigDecimal;

import app.ui.JsonField;

public class IFlight {
    @JsonField(name = "amount")
    private BigDecimal amount;

    @JsonField(name = "fDepart")
    private FDepart fDepart;

    @JsonField(name = "")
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
