/*
 * Generic envelope that pairs device, session and location metadata with a payload of type T held
 * in data. Every field is public and is written but never read by Gson, so callers set the fields
 * directly before serialization.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_BaseFlightEntity <T>{

    /**
     * nonce is a primitive long, so it is always written, as 0 when unset; unset String fields
     * stay null and are left out under Gson defaults.
     */
    @Expose(deserialize = false)
    public long nonce;
    @Expose(deserialize = false)
    public String mid;
    @Expose(deserialize = false)
    public String requestTime;
    @Expose(deserialize = false)
    public String mSessionID;
    @Expose(deserialize = false)
    public String imei;
    @Expose(deserialize = false)
    public String serviceSessionId;
    @Expose(deserialize = false)
    public String isRoot;
    @Expose(deserialize = false)
    public String version;
    @Expose(deserialize = false)
    public String deviceModel;
    @Expose(deserialize = false)
    public String deviceType;
    @Expose(deserialize = false)
    public String screenSize;
    @Expose(deserialize = false)
    public String lang;
    @Expose(deserialize = false)
    public String lat;
    @Expose(deserialize = false)
    public String lng;
    @Expose(deserialize = false)
    public String sdkVersion;
    @Expose(deserialize = false)
    public String gcmId;
    @Expose(deserialize = false)
    public T data;
}
