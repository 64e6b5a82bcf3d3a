/*
 * Adds payCode and refundAtNow to the session fields; refundAtNow is a String, so it goes out as
 * JSON text, not a JSON boolean.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerformCancelRq extends BaseRq {
    @SerializedName("payCode")
    @Expose(deserialize = false)

    public String payCode;
    @SerializedName("refundAtNow")
    @Expose(deserialize = false)

    public String refundAtNow;
}
