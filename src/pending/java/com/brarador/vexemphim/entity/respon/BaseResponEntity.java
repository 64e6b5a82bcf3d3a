package com.brarador.vexemphim.entity.respon;

public class BaseResponEntity {
	@app.ui.JsonField(name="code")
	public String code = "";
	@app.ui.JsonField(name="errorCode")
	public String errorCode = "";
	@app.ui.JsonField(name="errorMessage")
	public String errorMessage = "";
	@app.ui.JsonField(name="mid")
	public String mid = "";
	@app.ui.JsonField(name="requestId")
	public String requestId = "";
	@app.ui.JsonField(name="status")
	public String status = "";
	@app.ui.JsonField(name="des")
	public String des = "";
	@app.ui.JsonField(name="desc")
	public String desc = "";
}
