package com.brarador.vexemphim.entity.respon;

public class ResponEntity {
	@app.ui.JsonField(name = "e")
	public String e;
	@app.ui.JsonField(name = "m")
	public String m;
}
