/*
 * Holds one transaction-report row as public fields. Unlike the history row, TranxType is already
 * typed as a HistoryFilter instead of a raw code.
 */
package com.brarador.agribank3g.entity;

import app.ui.ActionType;
import app.ui.StringHelper;

public class AccountReportEntity {

    public String Lable;

    public String TxnID;

    public String TxnDate;

    public String TxnTime;

    public ActionType.HistoryFilter TranxType;

    public String TxnAmt;

    public String ToAcc;

    public String Remark;

    public String Ccy;

    public String TxnCode;

    public String ProType;

    public String Serial;

    public String Provider;

    public String Branch;

    public String TypeCard;

    public String BinCode;

    public String AccountDes;

    /**
     * Uses the same format as the history row: TxnAmt followed directly by Ccy, or TxnAmt alone
     * when Ccy is empty.
     */
    public String getAmount() {
        return !StringHelper.isEmpty(Ccy) ? this.TxnAmt + Ccy : this.TxnAmt;
    }

}
