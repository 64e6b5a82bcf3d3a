/*
 * Gson target whose public ResCode and Data strings come from the JSON keys of the same names; it
 * extends Entity.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class SoftOTPEntity extends Entity {
	@SerializedName("ResCode")
	public String ResCode;

	@SerializedName("Data")
	public String Data;
}
