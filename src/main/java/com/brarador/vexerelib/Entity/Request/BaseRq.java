package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Session fields shared by every request subclass; each is serialized under the key given in its
 * SerializedName annotation.
 */
public class BaseRq {
    @SerializedName("token")
    @Expose(deserialize = false)
    public String token;
    @SerializedName("tETAG")
    @Expose(deserialize = false)
    public String tETAG;
    @SerializedName("serviceSessionId")
    @Expose(deserialize = false)
    public String serviceSessionId;
    @SerializedName("bankToken")
    @Expose(deserialize = false)
    public String bankToken;
    @SerializedName("phone")
    @Expose(deserialize = false)
    public String phone;

}
