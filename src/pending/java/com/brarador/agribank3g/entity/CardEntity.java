package com.brarador.agribank3g.entity;

import android.text.TextUtils;

import app.ui.ActionType;
import app.ui.Exposed;
import app.ui.JsonField;
import app.ui.ScreenUtils;

public class CardEntity {

    @JsonField(value = "PAN")
    public String PAN;

    @JsonField(value = "Account")
    public String Account;

    @JsonField(value = "MBR")
    public String MBR;

    @JsonField(value = "Type")
    public String Type;

    @JsonField(value = "Avail")
    public String Avail;

    @JsonField(value = "Ledger")
    public String Ledger;

    @JsonField(value = "Leger")
    public String Leger;

    @JsonField(value = "Available")
    public String Available;

    @JsonField(value = "Currency")
    public String Currency;

    @JsonField(value = "FIO")
    public String FIO;

    @JsonField(value = "AcctStatus")
    public String AcctStatus;

    @JsonField(value = "NameOnCard")
    public String NameOnCard;

    @JsonField(value = "CustomerName")
    public String CustomerName;

    @JsonField(value = "BranchAddress")
    public String BranchAddress;

    @JsonField(value = "Overdraft")
    public String Overdraft;

    @JsonField(value = "TmpOverdraft")
    public String TmpOverdraft;

    @JsonField(value = "TmpOverdraftExpiration")
    public String TmpOverdraftExpiration;

    @JsonField(value = "OverdraftOn")
    public String OverdraftOn;

    @JsonField(value = "LimCurrency")
    public String LimCurrency;

    @JsonField(value = "ExpDate")
    public String ExpDate;

    @JsonField(value = "PasswordExists")
    public String PasswordExists;

    @JsonField(value = "Branch")
    public String Branch;

    @JsonField(value = "BranchName")
    public String BranchName;

    @JsonField(value = "Address")
    public String Address;

    @JsonField(value = "PrefixId")
    public String PrefixId;

    @JsonField(value = "LastUsed")
    public String LastUsed;

    @JsonField(value = "Enrolled")
    public String Enrolled;

    @JsonField(value = "ECStatus")
    public String ECStatus;

    @JsonField(value = "ECUseCardSettings")
    public String ECUseCardSettings;

    @JsonField(value = "")
    public String ECNeedDynPwdAuth;

    @JsonField(value = "ECNeedStaticAuth")
    public String ECNeedStaticAuth;

    @JsonField(value = "ECNeedTokenAuth")
    public String ECNeedTokenAuth;

    @JsonField(value = "ECNeedCAPAuth")
    public String ECNeedCAPAuth;

    @JsonField(value = "CanChangeStatus")
    public String CanChangeStatus;

    @JsonField(value = "CanChangeTitle")
    public String CanChangeTitle;

    @JsonField(value = "PANMask")
    public String PANMask;

    @JsonField(value = "LastCardAccess")
    public String LastCardAccess;

    @JsonField(value = "Bonus")
    public String Bonus;

    @JsonField(value = "Brand1Title")
    public String Brand1Title;

    @JsonField(value = "CardType")
    public String CardType;

    @JsonField(value = "CardTypeName")
    public String CardTypeName;

    @JsonField(value = "DebitHold")
    public String DebitHold;

    @JsonField(value = "CreditHold")
    public String CreditHold;

    @JsonField(value = "Status")
    public String Status;

    @Exposed
    public String DuNoHienTaiTheTinDung;

    @Exposed
    public String DuNoHienTaiTheTinDungDispay;

    @Exposed
    public String CardStatusDispay;

    @Exposed
    public boolean CardStatus;

    @Exposed
    public boolean EcommerceStatus;

    @Exposed
    public String EcommerceStatusDispay;

    @Exposed
    public boolean ThreeDSecureStatus;

    @Exposed
    public String ThreeDSecureStatusDispay;

    public String getMobileEC() {
        return MobileEC;
    }

    @JsonField(value = "MobileEC")
    public String MobileEC;

    @JsonField(value = "expireToken")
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

    @Exposed
    public ActionType.CardBrand typeInterCard;

    public ActionType.CardIssuer getCardIssuer() {
        return cardIssuer == null ? ActionType.CardIssuer.Non : cardIssuer;
    }

    public void setCardIssuer(ActionType.CardIssuer cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    @Exposed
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
