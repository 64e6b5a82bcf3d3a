package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class ActiveOTPEntity extends Entity {

    @JsonField(value = "LogOTT") public String LogOTT;

    @JsonField(value = "") public String sLogOTT;

    @JsonField(value = "ScreenExp") public String ScreenExp;

    @JsonField(value = "UpdateOTT") public String UpdateOTT;

    @JsonField(value = "FeeOTTBDSD") public String FeeOTTBDSD;

    @JsonField(value = "FeeOTTDN") public String FeeOTTDN;

    @JsonField(value = "LimitMaxPerTxn") public String LimitMaxPerTxn;

    @JsonField(value = "LimitMaxPerDay") public String LimitMaxPerDay;

    @JsonField(value = "ClientID") public String ClientID;

    @JsonField(value = "FullName") public String FullName;

    @JsonField(value = "CifNo") public String CifNo;

    @JsonField(value = "SessionID") public String SessionID;

    @JsonField(value = "DeviceID") public String DeviceID;

    @JsonField(value = "AccessKey") public String AccessKey;

    @JsonField(value = "AccessKeyWU") public String AccessKeyWU;

    @JsonField(value = "Signature") public String Signature;

    @JsonField(value = "ClientSession") public String ClientSession;

    @JsonField(value = "StatusCifNo") public String StatusCifNo;

    @JsonField(value = "MsgOTT") public String msgOTT;

    @JsonField(value = "OTTStatus") public String OTTStatus;

    @JsonField(value = "RegOTTCount") public String RegOTTCount;

    @JsonField(value = "RegOTTCycle") public String RegOTTCycle;

    @JsonField(value = "softotpdata") public String softotpdata;

    @JsonField(value = "OTPTranx") public String OTPTranx;

    @JsonField(value = "countExpireTouchId") public String countExpireTouchId;

    @JsonField(value = "dayExpireTouchId") public String dayExpireTouchId;

    @JsonField(value = "commonkey") public String commonkey;
}
