/*
 * Holds six boolean flags that Gson reads from and writes to JSON, each under a key equal to its
 * field name, with one plain getter and setter per flag.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonService {
    @Expose
    @SerializedName("change")
    private boolean change;

    @Expose
    @SerializedName("refund")
    private boolean refund;

    @Expose
    @SerializedName("buySeat")
    private boolean buySeat;

    @Expose
    @SerializedName("buyMeal")
    private boolean buyMeal;

    @Expose
    @SerializedName("buyBag")
    private boolean buyBag;

    @Expose
    @SerializedName("buyPriority")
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
