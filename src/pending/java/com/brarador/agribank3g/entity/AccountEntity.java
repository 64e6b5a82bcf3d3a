package com.brarador.agribank3g.entity;

import app.ui.ActionType;
import app.ui.JsonField;

public class AccountEntity {
    @JsonField(value = "AccountNo") public String AccountNo;

    @JsonField(value = "Balance") public String Balance;
    @JsonField(value = "Ccy") public String Ccy;
    @JsonField(value = "AccountType") public String AccountType;
    @JsonField(value = "AccountTypeCode") public String AccountTypeCode;
    @JsonField(value = "OpenDate") public String OpenDate;
    @JsonField(value = "ExpireDate") public String ExpireDate;
    @JsonField(value = "Term") public String Term;
    @JsonField(value = "TermType") public String TermType;
    @JsonField(value = "Payable") public String Payable;
    @JsonField(value = "AccountMain") public int AccountMain;
    @JsonField(value = "AccountMainText") public String AccountMainText;
    @JsonField(value = "Branch") public String Branch;
    @JsonField(value = "ProductCode") public String ProductCode;

    public ActionType.AccountCategory getAccountType() {
        return accountType;
    }

    public transient ActionType.AccountCategory accountType;
    @JsonField(value = "BalanceAval") public String BalanceAval;

    /**
     * Lấy số dư tài khoản
     *
     * @return string
     */
    public String getBalance() {
        return this.Balance;
    }

    /**
     * Lấy code của loại tài khoản
     *
     * @return string
     */
    public String getAccountTypeCode() {
        return this.AccountTypeCode;
    }

    /**
     * Lấy ngày mở tài khoản
     *
     * @return string
     */
    public String getOpenDate() {
        return this.OpenDate;
    }

    /**
     * Lấy ngày hết hạn tài khoản
     *
     * @return string
     */
    public String getExpireDate() {
        return this.ExpireDate;
    }

    /**
     * Lấy thời hạn gửi tiết kiệm
     *
     * @return string
     */
    public String getTerm() {
        return this.Term;
    }

    /**
     * Lấy unit của term
     *
     * @return string
     */
    public String getTermType() {
        return this.TermType;
    }

    /**
     * Số tiền vay cần trả
     *
     * @return string
     */
    public String getPayable() {
        return this.Payable;
    }

    /**
     * kiểm tra tài khoản có phải tài khoản chính không
     *
     * @return number
     */
    public int getAccountMain() {
        return this.AccountMain;
    }

    /**
     * Định danh của tài khoản chính
     *
     * @return string
     */
    public String getAccountMainText() {
        return this.AccountMainText;
    }

    public String getBranch() {
        return this.Branch;
    }

    public String getAccountNo() {
        return this.AccountNo;
    }

    public String getProductCode() {
        return ProductCode == null ? "" : ProductCode;
    }

    public void setAccountNo(String accountNo) {
        this.AccountNo = accountNo;
    }

    public String getBalanceAval() {
        return this.BalanceAval;
    }

    public void setBalanceAval(String balanceAval) {
        this.BalanceAval = balanceAval;
    }

    public String getCcy () {
        return this.Ccy;
    }

    public void setCcy(String ccy) {
        this.Ccy = ccy;
    }

    public boolean isAccountMain () {
        return this.getAccountMain() == 1;
    }

}
