package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class LoginOTPEntity extends Entity {

    @JsonField(value = "OTTStatus")
    public String OTTStatus;
    @JsonField(value = "UpdateOTT")
    public String UpdateOTT;
    @JsonField(value = "MsgOTT")
    public String msgOTT;
    @JsonField(value = "LogOTT")
    public String LogOTT;
    @JsonField(value = "")
    public String sLogOTT;
    @JsonField(value = "OTPTranx")
    public String OTPTranx;
    @JsonField(value = "RegOTTCount")
    public String RegOTTCount;
    @JsonField(value = "RegOTTCycle")
    public String RegOTTCycle;
    @JsonField(value = "FeeOTTDN")
    public String FeeOTTDN;
    @JsonField(value = "FeeOTTBDSD")
    public String FeeOTTBDSD;
    @JsonField(value = "TouchID")
    public String TouchID;
    @JsonField(value = "commonkey")
    public String commonkey;
    @JsonField(value = "isLockPinSoftOTP")
    public String isLockPinSoftOTP;
    @JsonField(value = "countExpireTouchId")
    public String countExpireTouchId;
    @JsonField(value = "dayExpireTouchId")
    public String dayExpireTouchId;
    @JsonField(value = "lixi")
    public String lixi;
    @JsonField(value = "isEkyc")
    public String isEkyc;

    @JsonField(value = "CifNo")
    public String CifNo;
    @JsonField(value = "FullName")
    public String FullName;
    @JsonField(value = "SessionID")
    public String SessionID;
    @JsonField(value = "ClientSession")
    public String ClientSession;
    @JsonField(value = "ClientID")
    public String ClientID;
    @JsonField(value = "AccessKey")
    public String AccessKey;
    @JsonField(value = "Signature")
    public String Signature;
    @JsonField(value = "ScreenExp")
    public String ScreenExp;
    @JsonField(value = "StatusCifNo")
    public String StatusCifNo;
    @JsonField(value = "AccessKeyWU")
    public String AccessKeyWU;
    @JsonField(value = "LimitMaxPerTxn")
    public String LimitMaxPerTxn;
    @JsonField(value = "LimitMaxPerDay")
    public String LimitMaxPerDay;

}
