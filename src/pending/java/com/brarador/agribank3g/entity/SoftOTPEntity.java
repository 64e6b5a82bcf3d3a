package com.brarador.agribank3g.entity;

import app.ui.JsonField;

/**
 * Maps the ResCode and Data keys of a JSON reply.
 */
public class SoftOTPEntity extends Entity {
	@JsonField(name = "ResCode")
	public String ResCode;

	@JsonField(name = "Data")
	public String Data;
}
