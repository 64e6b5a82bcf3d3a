/*
 * Two string fields that Gson fills from the JSON keys m and e.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class TicketResEntity {
    @SerializedName("m")
    public String  m;

    @SerializedName("e")
    public String    e;
}
