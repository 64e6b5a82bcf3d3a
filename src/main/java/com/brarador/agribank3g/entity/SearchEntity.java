/*
 * Gson fills the JSON keys code, data, desc and mid into private fields; the class declares no
 * accessors.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class SearchEntity {
	@SerializedName ("code")
	private String code;
	@SerializedName ("data")
	private String data;
	@SerializedName ("desc")
	private String desc;
	@SerializedName ("mid")
	private int mid;
}
