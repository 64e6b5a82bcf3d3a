package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket service reply: the encoded data and its checksum.
 */
public class TicketResEntity {
    @SerializedName("data")
    public String data;
    @SerializedName("checksum")
    public String checksum;
}
