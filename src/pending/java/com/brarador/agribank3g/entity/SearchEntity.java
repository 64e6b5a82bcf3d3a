package com.brarador.agribank3g.entity;

import app.ui.JsonField;

/**
 * Maps the code, data, desc and mid keys of a JSON reply.
 */
public class SearchEntity {
	@JsonField (name = "code")
	private String code;
	@JsonField (name = "data")
	private String data;
	@JsonField (name = "desc")
	private String desc;
	@JsonField (name = "mid")
	private int mid;
}
