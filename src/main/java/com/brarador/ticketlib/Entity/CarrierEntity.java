/*
 * Pairs an airline code with an airline name as public fields under matching JSON keys.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class CarrierEntity {
    @SerializedName("airline_code")
    public String airline_code;
    @SerializedName("airline_name")
    public String airline_name;
}
