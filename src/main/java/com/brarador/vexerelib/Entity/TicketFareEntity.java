/*
 * A fare string paired with an int fare type, filled by Gson.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class TicketFareEntity {

    @SerializedName("fare")
    public String fare;
    @SerializedName("type")
    public int    type;
}
