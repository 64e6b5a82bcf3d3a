/*
 * Common reply fields that Gson fills from the server's JSON; response classes such as SeatRespon
 * extend it and add their own data field.
 */
package com.brarador.vexemphim.entity.respon;

public class BaseResponEntity {
	@com.google.gson.annotations.SerializedName("code")
	public String code = "";
	@com.google.gson.annotations.SerializedName("errorCode")
	public String errorCode = "";
	@com.google.gson.annotations.SerializedName("errorMessage")
	public String errorMessage = "";
	@com.google.gson.annotations.SerializedName("mid")
	public String mid = "";
	@com.google.gson.annotations.SerializedName("requestId")
	public String requestId = "";
	@com.google.gson.annotations.SerializedName("status")
	public String status = "";
	@com.google.gson.annotations.SerializedName("des")
	public String des = "";
	@com.google.gson.annotations.SerializedName("desc")
	public String desc = "";
}
