package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class TicketResEntity {
	@JsonField(name = "e")
	public String e;
	@JsonField(name = "m")
	public String m;
}
