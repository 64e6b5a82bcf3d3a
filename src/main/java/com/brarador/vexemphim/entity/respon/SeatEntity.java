/*
 * Holds a seat id and a seat code set by the constructor; Gson writes them under seatId and code.
 */
package com.brarador.vexemphim.entity.respon;

public class SeatEntity {
	@com.google.gson.annotations.SerializedName("seatId")
	public String seatId;
	@com.google.gson.annotations.SerializedName("code")
	public String code;
	public SeatEntity(String seatId_, String code_) {
		seatId = seatId_;
		code = code_;
	}
}
