/*
 * Gson-bound holder for two public fields; payNowType reads 0 when its key is absent.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class TicketCondition {
	@SerializedName("dkv")
	public String dkv;
	@SerializedName("payNowType")
	public int payNowType;

}
