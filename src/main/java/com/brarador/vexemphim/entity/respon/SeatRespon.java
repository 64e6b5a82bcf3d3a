/*
 * Gson model of a room's seat map reply: data.seats is a list of lists of seats, each seat with
 * id, code, status, type, price and area.
 */
package com.brarador.vexemphim.entity.respon;

public class SeatRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public RoomObj data;
	
	public static class RoomObj {
		@com.google.gson.annotations.SerializedName("queryId")
		public String queryId;
		@com.google.gson.annotations.SerializedName("seats")
		public java.util.ArrayList<java.util.ArrayList<SeatObj>> seats;
		/**
		 * An int, so it reads as 0 when the reply omits the key.
		 */
		@com.google.gson.annotations.SerializedName("isSupportConcession")
		public int isSupportConcession;
		@com.google.gson.annotations.SerializedName("roomName")
		public String roomName;
	}
	
	public class SeatObj {
		@com.google.gson.annotations.SerializedName("seatId")
		public String seatId;
		@com.google.gson.annotations.SerializedName("code")
		public String code;
		@com.google.gson.annotations.SerializedName("status")
		public String status;
		@com.google.gson.annotations.SerializedName("type")
		public String type;
		@com.google.gson.annotations.SerializedName("price")
		public String price;
		@com.google.gson.annotations.SerializedName("roomName")
		public String roomName;
		@com.google.gson.annotations.SerializedName("arrRowIndex")
		public String arrRowIndex;
		@com.google.gson.annotations.SerializedName("area_id")
		public String area_id;
		/**
		 * Has no annotation, so Gson maps it by the field name isCheck; when the JSON lacks it, it
		 * stays false and can be set after parsing.
		 */
		public boolean isCheck;
	}
}
