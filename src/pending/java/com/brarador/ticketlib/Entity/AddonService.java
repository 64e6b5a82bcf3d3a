package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

public class AddonService {
    @Exposed
    @JsonField(name = "change")
    private boolean change;

    @Exposed
    @JsonField(name = "refund")
    private boolean refund;

    @Exposed
    @JsonField(name = "buySeat")
    private boolean buySeat;

    @Exposed
    @JsonField(name = "buyMeal")
    private boolean buyMeal;

    @Exposed
    @JsonField(name = "buyBag")
    private boolean buyBag;

    @Exposed
    @JsonField(name = "buyPriority")
    private boolean buyPriority;


    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public boolean isBuySeat() {
        return buySeat;
    }

    public void setBuySeat(boolean buySeat) {
        this.buySeat = buySeat;
    }

    public boolean isBuyMeal() {
        return buyMeal;
    }

    public void setBuyMeal(boolean buyMeal) {
        this.buyMeal = buyMeal;
    }

    public boolean isBuyBag() {
        return buyBag;
    }

    public void setBuyBag(boolean buyBag) {
        this.buyBag = buyBag;
    }

    public boolean isBuyPriority() {
        return buyPriority;
    }

    public void setBuyPriority(boolean buyPriority) {
        this.buyPriority = buyPriority;
    }
}
