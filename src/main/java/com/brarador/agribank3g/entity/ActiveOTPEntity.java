/*
 * Entity subtype that maps an activation response onto public fields, one per JSON key. They cover
 * OTT settings and fees, transaction limits, customer and session identifiers, access keys and
 * signature, soft OTP data and Touch ID expiry values. Every field is a String, so numeric values
 * such as limits, counts and days arrive as text and must be parsed by whoever reads them.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class ActiveOTPEntity extends Entity {

    @SerializedName("LogOTT") public String LogOTT;

    @SerializedName("") public String sLogOTT;

    @SerializedName("ScreenExp") public String ScreenExp;

    @SerializedName("UpdateOTT") public String UpdateOTT;

    @SerializedName("FeeOTTBDSD") public String FeeOTTBDSD;

    @SerializedName("FeeOTTDN") public String FeeOTTDN;

    /**
     * An absent limit key leaves the field null, not zero, so callers must check before parsing.
     */
    @SerializedName("LimitMaxPerTxn") public String LimitMaxPerTxn;

    @SerializedName("LimitMaxPerDay") public String LimitMaxPerDay;

    @SerializedName("ClientID") public String ClientID;

    @SerializedName("FullName") public String FullName;

    @SerializedName("CifNo") public String CifNo;

    @SerializedName("SessionID") public String SessionID;

    @SerializedName("DeviceID") public String DeviceID;

    @SerializedName("AccessKey") public String AccessKey;

    @SerializedName("AccessKeyWU") public String AccessKeyWU;

    @SerializedName("Signature") public String Signature;

    @SerializedName("ClientSession") public String ClientSession;

    @SerializedName("StatusCifNo") public String StatusCifNo;

    @SerializedName("MsgOTT") public String msgOTT;

    @SerializedName("OTTStatus") public String OTTStatus;

    @SerializedName("RegOTTCount") public String RegOTTCount;

    @SerializedName("RegOTTCycle") public String RegOTTCycle;

    @SerializedName("softotpdata") public String softotpdata;

    @SerializedName("OTPTranx") public String OTPTranx;

    /**
     * The Touch ID expiry count and day values also stay as unparsed text.
     */
    @SerializedName("countExpireTouchId") public String countExpireTouchId;

    @SerializedName("dayExpireTouchId") public String dayExpireTouchId;

    @SerializedName("commonkey") public String commonkey;
}
