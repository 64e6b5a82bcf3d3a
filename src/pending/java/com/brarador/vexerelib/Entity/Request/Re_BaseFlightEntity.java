package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Generic envelope that wraps any payload in data beside device and request metadata.
 */
public class Re_BaseFlightEntity<T> {
    @oS(d = "deviceModel")
    @oO(d = true, e = false)

    public String deviceModel;

    @oS(d = "deviceType")
    @oO(d = true, e = false)

    public String deviceType;

    @oS(d = "isRoot")
    @oO(d = true, e = false)

    public String isRoot;

    @oS(d = "screenSize")
    @oO(d = true, e = false)

    public String screenSize;

    @oS(d = "requestTime")
    @oO(d = true, e = false)

    public String requestTime;

    @oS(d = "imei")
    @oO(d = true, e = false)

    public String imei;

    @oS(d = "sdkVersion")
    @oO(d = true, e = false)

    public String sdkVersion;

    @oS(d = "version")
    @oO(d = true, e = false)

    public String version;

    @oS(d = "lang")
    @oO(d = true, e = false)

    public String lang;

    @oS(d = "data")
    @oO(d = true, e = false)

    public T data;

    @oS(d = "mid")
    @oO(d = true, e = false)

    public String mid;

    /**
     * A primitive long, so it is always sent and is 0 unless set.
     */
    @oS(d = "nonce")
    @oO(d = true, e = false)

    public long nonce;

    /**
     * Unlike the other fields it lacks the oO annotation, and it starts false.
     */
    @oS(d = "underground")
    public boolean underground = false;
}
