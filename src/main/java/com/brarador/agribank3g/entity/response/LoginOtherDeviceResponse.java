/*
 * Gson fills these public string fields from the JSON keys named in their annotations; callers
 * read the fields directly, since the class has no accessors.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class LoginOtherDeviceResponse {
    @SerializedName("signData")
    public String signData;
    @SerializedName("isEkyc")
    public String isEkyc;
    @SerializedName("AccessKey")
    public String AccessKey;
    @SerializedName("Account")
    public String Account;
    @SerializedName("FullName")
    public String FullName;

    @SerializedName("Des")
    public String Des;
}
