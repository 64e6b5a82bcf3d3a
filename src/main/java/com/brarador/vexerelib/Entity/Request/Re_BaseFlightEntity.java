/*
 * Generic envelope that wraps a payload of type T under the data key together with device and
 * client descriptors such as model, type, screen size, SDK and app version and language, plus a
 * request time, mid and a numeric nonce. Every field except underground is marked output-only for
 * a Gson that honors Expose.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_BaseFlightEntity<T> {
    @SerializedName("deviceModel")
    @Expose(deserialize = false)

    public String deviceModel;

    @SerializedName("deviceType")
    @Expose(deserialize = false)

    public String deviceType;

    @SerializedName("isRoot")
    @Expose(deserialize = false)

    public String isRoot;

    @SerializedName("screenSize")
    @Expose(deserialize = false)

    public String screenSize;

    @SerializedName("requestTime")
    @Expose(deserialize = false)

    public String requestTime;

    @SerializedName("imei")
    @Expose(deserialize = false)

    public String imei;

    @SerializedName("sdkVersion")
    @Expose(deserialize = false)

    public String sdkVersion;

    @SerializedName("version")
    @Expose(deserialize = false)

    public String version;

    @SerializedName("lang")
    @Expose(deserialize = false)

    public String lang;

    /**
     * The JSON shape here is whatever the concrete T writes; a null payload is omitted under
     * Gson's default settings.
     */
    @SerializedName("data")
    @Expose(deserialize = false)

    public T data;

    @SerializedName("mid")
    @Expose(deserialize = false)

    public String mid;

    /**
     * A primitive long, so it is written as 0 when never set, unlike the String fields that stay
     * null.
     */
    @SerializedName("nonce")
    @Expose(deserialize = false)

    public long nonce;

    /**
     * Unlike the other fields it lacks the Expose annotation, and it starts false.
     */
    @SerializedName("underground")
    public boolean underground = false;
}
