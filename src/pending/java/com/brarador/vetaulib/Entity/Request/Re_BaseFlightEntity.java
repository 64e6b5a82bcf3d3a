package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Envelope wrapping any request body as "data" together with device and request metadata.
 */
public class Re_BaseFlightEntity<T> {
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "data")
    public T data;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "imei")
    public String imei;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "lang")
    public String lang;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "deviceModel")
    public String deviceModel;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "deviceType")
    public String deviceType;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "sdkVersion")
    public String sdkVersion;

    /**
     * Held as a string, not a boolean; the text sent is whatever the caller assigns.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "isRoot")
    public String isRoot;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "requestTime")
    public String requestTime;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "version")
    public String version;
    /**
     * Primitive long, so an unset nonce is serialized as 0 rather than omitted.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "nonce")
    public long nonce;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "mid")
    public String mid;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "screenSize")
    public String screenSize;

}
