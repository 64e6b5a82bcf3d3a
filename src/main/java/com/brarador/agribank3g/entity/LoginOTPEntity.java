package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class LoginOTPEntity extends Entity {

    @SerializedName("OTTStatus")
    public String OTTStatus;
    @SerializedName("UpdateOTT")
    public String UpdateOTT;
    @SerializedName("MsgOTT")
    public String msgOTT;
    @SerializedName("LogOTT")
    public String LogOTT;
    @SerializedName("")
    public String sLogOTT;
    @SerializedName("OTPTranx")
    public String OTPTranx;
    @SerializedName("RegOTTCount")
    public String RegOTTCount;
    @SerializedName("RegOTTCycle")
    public String RegOTTCycle;
    @SerializedName("FeeOTTDN")
    public String FeeOTTDN;
    @SerializedName("FeeOTTBDSD")
    public String FeeOTTBDSD;
    @SerializedName("TouchID")
    public String TouchID;
    @SerializedName("commonkey")
    public String commonkey;
    @SerializedName("isLockPinSoftOTP")
    public String isLockPinSoftOTP;
    @SerializedName("countExpireTouchId")
    public String countExpireTouchId;
    @SerializedName("dayExpireTouchId")
    public String dayExpireTouchId;
    @SerializedName("lixi")
    public String lixi;
    @SerializedName("isEkyc")
    public String isEkyc;

    @SerializedName("CifNo")
    public String CifNo;
    @SerializedName("FullName")
    public String FullName;
    @SerializedName("SessionID")
    public String SessionID;
    @SerializedName("ClientSession")
    public String ClientSession;
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("AccessKey")
    public String AccessKey;
    @SerializedName("Signature")
    public String Signature;
    @SerializedName("ScreenExp")
    public String ScreenExp;
    @SerializedName("StatusCifNo")
    public String StatusCifNo;
    @SerializedName("AccessKeyWU")
    public String AccessKeyWU;
    @SerializedName("LimitMaxPerTxn")
    public String LimitMaxPerTxn;
    @SerializedName("LimitMaxPerDay")
    public String LimitMaxPerDay;

}
