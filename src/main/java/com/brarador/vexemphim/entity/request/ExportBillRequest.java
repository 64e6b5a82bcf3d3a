/*
 * Gson request body for exporting an invoice: it names the channel and payment, the company
 * details to print, the delivery method and the bill recipient's contacts. Every field starts as
 * an empty string, so a field the caller never sets is still written as "" instead of being left
 * out, as Gson does by default with null fields.
 */
package com.brarador.vexemphim.entity.request;

public class ExportBillRequest {
	@com.google.gson.annotations.SerializedName("chanelExportBill")
	public String chanelExportBill = "";
	@com.google.gson.annotations.SerializedName("phone")
	public String phone = "";
	@com.google.gson.annotations.SerializedName("paymentCode")
	public String paymentCode = "";
	@com.google.gson.annotations.SerializedName("compName")
	public String compName = "";
	@com.google.gson.annotations.SerializedName("compTaxCode")
	public String compTaxCode = "";
	@com.google.gson.annotations.SerializedName("compAddress")
	public String compAddress = "";
	@com.google.gson.annotations.SerializedName("billMethod")
	public String billMethod = "";
	@com.google.gson.annotations.SerializedName("billAddress")
	public String billAddress = "";
	@com.google.gson.annotations.SerializedName("billPhone")
	public String billPhone = "";
	@com.google.gson.annotations.SerializedName("billReceiver")
	public String billReceiver = "";
	@com.google.gson.annotations.SerializedName("billEmail")
	public String billEmail = "";
	@com.google.gson.annotations.SerializedName("serviceCode")
	public String serviceCode = "";
}
