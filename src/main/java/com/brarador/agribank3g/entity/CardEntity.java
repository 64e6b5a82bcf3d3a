package com.brarador.agribank3g.entity;

import android.text.TextUtils;

import app.ui.ActionType;
import app.ui.ScreenUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardEntity {

    @SerializedName("PAN")
    public String PAN;

    @SerializedName("Account")
    public String Account;

    @SerializedName("MBR")
    public String MBR;

    @SerializedName("Type")
    public String Type;

    @SerializedName("Avail")
    public String Avail;

    @SerializedName("Ledger")
    public String Ledger;

    @SerializedName("Leger")
    public String Leger;

    @SerializedName("Available")
    public String Available;

    @SerializedName("Currency")
    public String Currency;

    @SerializedName("FIO")
    public String FIO;

    @SerializedName("AcctStatus")
    public String AcctStatus;

    @SerializedName("NameOnCard")
    public String NameOnCard;

    @SerializedName("CustomerName")
    public String CustomerName;

    @SerializedName("BranchAddress")
    public String BranchAddress;

    @SerializedName("Overdraft")
    public String Overdraft;

    @SerializedName("TmpOverdraft")
    public String TmpOverdraft;

    @SerializedName("TmpOverdraftExpiration")
    public String TmpOverdraftExpiration;

    @SerializedName("OverdraftOn")
    public String OverdraftOn;

    @SerializedName("LimCurrency")
    public String LimCurrency;

    @SerializedName("ExpDate")
    public String ExpDate;

    @SerializedName("PasswordExists")
    public String PasswordExists;

    @SerializedName("Branch")
    public String Branch;

    @SerializedName("BranchName")
    public String BranchName;

    @SerializedName("Address")
    public String Address;

    @SerializedName("PrefixId")
    public String PrefixId;

    @SerializedName("LastUsed")
    public String LastUsed;

    @SerializedName("Enrolled")
    public String Enrolled;

    @SerializedName("ECStatus")
    public String ECStatus;

    @SerializedName("ECUseCardSettings")
    public String ECUseCardSettings;

    @SerializedName("")
    public String ECNeedDynPwdAuth;

    @SerializedName("ECNeedStaticAuth")
    public String ECNeedStaticAuth;

    @SerializedName("ECNeedTokenAuth")
    public String ECNeedTokenAuth;

    @SerializedName("ECNeedCAPAuth")
    public String ECNeedCAPAuth;

    @SerializedName("CanChangeStatus")
    public String CanChangeStatus;

    @SerializedName("CanChangeTitle")
    public String CanChangeTitle;

    @SerializedName("PANMask")
    public String PANMask;

    @SerializedName("LastCardAccess")
    public String LastCardAccess;

    @SerializedName("Bonus")
    public String Bonus;

    @SerializedName("Brand1Title")
    public String Brand1Title;

    @SerializedName("CardType")
    public String CardType;

    @SerializedName("CardTypeName")
    public String CardTypeName;

    @SerializedName("DebitHold")
    public String DebitHold;

    @SerializedName("CreditHold")
    public String CreditHold;

    @SerializedName("Status")
    public String Status;

    @Expose
    public String DuNoHienTaiTheTinDung;

    @Expose
    public String DuNoHienTaiTheTinDungDispay;

    @Expose
    public String CardStatusDispay;

    @Expose
    public boolean CardStatus;

    @Expose
    public boolean EcommerceStatus;

    @Expose
    public String EcommerceStatusDispay;

    @Expose
    public boolean ThreeDSecureStatus;

    @Expose
    public String ThreeDSecureStatusDispay;

    public String getMobileEC() {
        return MobileEC;
    }

    @SerializedName("MobileEC")
    public String MobileEC;

    @SerializedName("expireToken")
    public String expireToken;

    public String getEcommerceStatusDispay() {
        return EcommerceStatusDispay;
    }

    public String getThreeDSecureStatusDispay() {
        return ThreeDSecureStatusDispay;
    }

    public boolean isThreeDSecureStatus() {
        return ThreeDSecureStatus;
    }

    public void setCardStatus(boolean cardStatus) {
        CardStatus = cardStatus;
    }

    public String getDuNoHienTaiTheTinDungDispay() {
        return DuNoHienTaiTheTinDungDispay;
    }

    public void setCardStatusDispay(String cardStatusDispay) {
        CardStatusDispay = cardStatusDispay;
    }

    public void setEcommerceStatus(boolean ecommerceStatus) {
        EcommerceStatus = ecommerceStatus;
    }

    public void setEcommerceStatusDispay(String ecommerceStatusDispay) {
        EcommerceStatusDispay = ecommerceStatusDispay;
    }

    public void setThreeDSecureStatus(boolean threeDSecureStatus) {
        ThreeDSecureStatus = threeDSecureStatus;
    }

    public void setThreeDSecureStatusDispay(String threeDSecureStatusDispay) {
        ThreeDSecureStatusDispay = threeDSecureStatusDispay;
    }

    public ActionType.CardBrand getTypeInterCard() {
        return typeInterCard;
    }

    public void setTypeInterCard(ActionType.CardBrand typeInterCard) {
        this.typeInterCard = typeInterCard;
    }

    public void setDuNoHienTaiTheTinDung(String duNoHienTaiTheTinDung) {
        DuNoHienTaiTheTinDung = duNoHienTaiTheTinDung;
    }

    public void setDuNoHienTaiTheTinDungDispay(String duNoHienTaiTheTinDungDispay) {
        DuNoHienTaiTheTinDungDispay = duNoHienTaiTheTinDungDispay;
    }

    @Expose
    public ActionType.CardBrand typeInterCard;

    public ActionType.CardIssuer getCardIssuer() {
        return cardIssuer == null ? ActionType.CardIssuer.Non : cardIssuer;
    }

    public void setCardIssuer(ActionType.CardIssuer cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    @Expose
    public ActionType.CardIssuer cardIssuer;

    public String getDuNoHienTaiTheTinDung() {
        return DuNoHienTaiTheTinDung;
    }

    public String getCardStatusDispay() {
        return CardStatusDispay;
    }

    public boolean isCardStatus() {
        return CardStatus;
    }

    public boolean isEcommerceStatus() {
        return EcommerceStatus;
    }

    public String getLedger() {
        if (TextUtils.isEmpty(Ledger)) {
            return "";
        }
        return Ledger;
    }

    public void setLedger(String ledger) {
        Ledger = ledger;
    }

    public String getPanMask() {
        if (TextUtils.isEmpty(PANMask)) {
            return ScreenUtils.maskNumber(6, 4, PAN);
        }
        return PANMask;
    }

    public String getPan() {
        return PAN;
    }
}
