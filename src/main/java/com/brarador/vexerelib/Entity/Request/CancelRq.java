/*
 * Adds one payCode, written under the same key, to the inherited session fields.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRq extends BaseRq {
    @SerializedName("payCode")
    @Expose(deserialize = false)

    public String payCode;
}
