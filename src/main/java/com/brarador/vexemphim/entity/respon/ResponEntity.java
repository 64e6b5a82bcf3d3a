/*
 * Minimal reply with two string fields, read from the JSON keys e and m.
 */
package com.brarador.vexemphim.entity.respon;

public class ResponEntity {
	@com.google.gson.annotations.SerializedName("e")
	public String e;
	@com.google.gson.annotations.SerializedName("m")
	public String m;
}
