/*
 * Gson fills this reply to a phone check, whose only field is the MBToken string returned by
 * getMBToken.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class CheckPhoneResponse {

    @SerializedName("MBToken")
    private String MBToken;

    public String getMBToken() {
        return MBToken;
    }
}
