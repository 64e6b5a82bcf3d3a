package com.brarador.agribank3g.entity;

import app.ui.ActionType;
import com.google.gson.annotations.SerializedName;

public class AccountEntity {
    @SerializedName("AccountNo") public String AccountNo;

    @SerializedName("Balance") public String Balance;
    @SerializedName("Ccy") public String Ccy;
    @SerializedName("AccountType") public String AccountType;
    @SerializedName("AccountTypeCode") public String AccountTypeCode;
    @SerializedName("OpenDate") public String OpenDate;
    @SerializedName("ExpireDate") public String ExpireDate;
    @SerializedName("Term") public String Term;
    @SerializedName("TermType") public String TermType;
    @SerializedName("Payable") public String Payable;
    @SerializedName("AccountMain") public int AccountMain;
    @SerializedName("AccountMainText") public String AccountMainText;
    @SerializedName("Branch") public String Branch;
    @SerializedName("ProductCode") public String ProductCode;

    public ActionType.AccountCategory getAccountType() {
        return accountType;
    }

    public transient ActionType.AccountCategory accountType;
    @SerializedName("BalanceAval") public String BalanceAval;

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
