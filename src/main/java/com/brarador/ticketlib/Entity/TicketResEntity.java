/*
 * Gson-bound holder for two public string fields; both stay null when their key is absent.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class TicketResEntity {
	@SerializedName("e")
	public String e;
	@SerializedName("m")
	public String m;
}
