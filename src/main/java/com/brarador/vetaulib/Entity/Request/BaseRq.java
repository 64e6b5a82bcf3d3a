/*
 * Holds token, tETAG, bankToken, phone and serviceSessionId, which each subclass here inherits, so
 * every serialized subclass request carries them beside its own fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseRq {
    /**
     * Left null unless assigned, and Gson omits null fields by default.
     */
    @Expose(deserialize = false)
    @SerializedName("token")
    public String token;

    @Expose(deserialize = false)
    @SerializedName("tETAG")
    public String tETAG;

    @Expose(deserialize = false)
    @SerializedName("bankToken")
    public String bankToken;
    @Expose(deserialize = false)
    @SerializedName("phone")
    public String phone; // số điện thoại
    @Expose(deserialize = false)
    @SerializedName("serviceSessionId")
    public String serviceSessionId; // mã phiên session

}
