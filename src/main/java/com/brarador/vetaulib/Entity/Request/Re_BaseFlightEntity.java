/*
 * Generic envelope that wraps a payload of type T in data, alongside device, language, time and
 * version strings. Every field is marked @Expose(deserialize = false), so a Gson built to honor
 * @Expose writes it but never reads it back.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_BaseFlightEntity<T> {
    /**
     * Declared as a type variable, so Gson writes it using the payload's runtime class, which
     * includes the subclass's own fields, such as those of a BaseRq subclass.
     */
    @Expose(deserialize = false)
    @SerializedName("data")
    public T data;

    @Expose(deserialize = false)
    @SerializedName("imei")
    public String imei;

    @Expose(deserialize = false)
    @SerializedName("lang")
    public String lang;

    @Expose(deserialize = false)
    @SerializedName("deviceModel")
    public String deviceModel;

    @Expose(deserialize = false)
    @SerializedName("deviceType")
    public String deviceType;

    @Expose(deserialize = false)
    @SerializedName("sdkVersion")
    public String sdkVersion;

    @Expose(deserialize = false)
    @SerializedName("isRoot")
    public String isRoot;

    @Expose(deserialize = false)
    @SerializedName("requestTime")
    public String requestTime;
    @Expose(deserialize = false)
    @SerializedName("version")
    public String version;
    /**
     * A primitive long, so it is always written and is 0 when never set, unlike the string fields.
     */
    @Expose(deserialize = false)
    @SerializedName("nonce")
    public long nonce;

    @Expose(deserialize = false)
    @SerializedName("mid")
    public String mid;
    @Expose(deserialize = false)
    @SerializedName("screenSize")
    public String screenSize;

}
