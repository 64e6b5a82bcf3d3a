/*
 * Adds a dataId, written under that key and marked output-only, to the inherited session fields.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelTicketRq extends BaseRq {
    @SerializedName("dataId")
    @Expose(deserialize = false)

    public String dataId;
}
