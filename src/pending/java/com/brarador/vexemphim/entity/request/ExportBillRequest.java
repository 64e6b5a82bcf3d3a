package com.brarador.vexemphim.entity.request;

public class ExportBillRequest {
	@app.ui.JsonField(name = "chanelExportBill")
	public String chanelExportBill = "";
	@app.ui.JsonField(name = "phone")
	public String phone = "";
	@app.ui.JsonField(name = "paymentCode")
	public String paymentCode = "";
	@app.ui.JsonField(name = "compName")
	public String compName = "";
	@app.ui.JsonField(name = "compTaxCode")
	public String compTaxCode = "";
	@app.ui.JsonField(name = "compAddress")
	public String compAddress = "";
	@app.ui.JsonField(name = "billMethod")
	public String billMethod = "";
	@app.ui.JsonField(name = "billAddress")
	public String billAddress = "";
	@app.ui.JsonField(name = "billPhone")
	public String billPhone = "";
	@app.ui.JsonField(name = "billReceiver")
	public String billReceiver = "";
	@app.ui.JsonField(name = "billEmail")
	public String billEmail = "";
	@app.ui.JsonField(name = "serviceCode")
	public String serviceCode = "";
}
