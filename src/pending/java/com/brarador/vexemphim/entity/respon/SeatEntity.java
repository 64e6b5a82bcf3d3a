package com.brarador.vexemphim.entity.respon;

public class SeatEntity {
	@app.ui.JsonField(name="seatId")
	public String seatId;
	@app.ui.JsonField(name="code")
	public String code;
	public SeatEntity(String seatId_, String code_) {
		seatId = seatId_;
		code = code_;
	}
}
