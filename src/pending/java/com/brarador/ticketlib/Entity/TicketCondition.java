package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class TicketCondition {
	@JsonField(name = "dkv")
	public String dkv;
	@JsonField(name = "payNowType")
	public int payNowType;

}
