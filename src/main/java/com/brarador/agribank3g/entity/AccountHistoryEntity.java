/*
 * Holds one transaction-history row as public string fields. getAmount joins the amount with its
 * currency, and getTranstype turns the raw TranxType code into a HistoryFilter.
 */
package com.brarador.agribank3g.entity;

import app.ui.ActionType;
import app.ui.StringHelper;

public class AccountHistoryEntity {

    public String Branch = "";

    public String Ddtrseq = "";

    public String TranxDate = "";

    public String TranxTime = "";

    public String TranxType;

    private String Amount;

    public String Content;

    public String Trno = "";

    public String Balance;

    public String Ccy;

    public String AccountDes;

    public String getAmount() {
        // Joins the two with no separator: Amount "500" with Ccy "VND" gives "500VND". When
        // StringHelper says Ccy is empty, Amount is returned alone.
        return !StringHelper.isEmpty(Ccy) ? this.Amount + Ccy: this.Amount;
    }

    /**
     * Any TranxType that matches neither the In nor the All character, null included, falls
     * through to Out.
     */
    public ActionType.HistoryFilter getTranstype() {
        if (ActionType.HistoryFilter.In.getCharacter().equals(TranxType)) {
            return ActionType.HistoryFilter.In;
        }
        if (ActionType.HistoryFilter.All.getCharacter().equals(TranxType)) {
            return ActionType.HistoryFilter.All;
        }
        return ActionType.HistoryFilter.Out;
    }
}
