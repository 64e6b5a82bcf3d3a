package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Common request envelope: device and session metadata plus a generic data payload, all marked
 * serialize-only.
 */
public class Re_BaseFlightEntity <T>{

    /**
     * A primitive long, so it is sent as 0 unless assigned.
     */
    @JsonOptions(serialize = true, deserialize = false)
    public long nonce;
    @JsonOptions(serialize = true, deserialize = false)
    public String mid;
    @JsonOptions(serialize = true, deserialize = false)
    public String requestTime;
    @JsonOptions(serialize = true, deserialize = false)
    public String mSessionID;
    @JsonOptions(serialize = true, deserialize = false)
    public String imei;
    @JsonOptions(serialize = true, deserialize = false)
    public String serviceSessionId;
    /**
     * Kept as a String rather than a boolean, so the text is sent exactly as assigned.
     */
    @JsonOptions(serialize = true, deserialize = false)
    public String isRoot;
    @JsonOptions(serialize = true, deserialize = false)
    public String version;
    @JsonOptions(serialize = true, deserialize = false)
    public String deviceModel;
    @JsonOptions(serialize = true, deserialize = false)
    public String deviceType;
    @JsonOptions(serialize = true, deserialize = false)
    public String screenSize;
    @JsonOptions(serialize = true, deserialize = false)
    public String lang;
    /**
     * Coordinates are strings, so no numeric format is enforced here.
     */
    @JsonOptions(serialize = true, deserialize = false)
    public String lat;
    @JsonOptions(serialize = true, deserialize = false)
    public String lng;
    @JsonOptions(serialize = true, deserialize = false)
    public String sdkVersion;
    @JsonOptions(serialize = true, deserialize = false)
    public String gcmId;
    /**
     * Type parameter T is the body carried by the envelope.
     */
    @JsonOptions(serialize = true, deserialize = false)
    public T data;
}
