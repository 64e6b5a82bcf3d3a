/*
 * Gson model of one cinema's showtimes: data carries a book_service_id and a list of sessions,
 * each with an id, version id, time, status and room.
 */
package com.brarador.vexemphim.entity.respon;

public class ShowtimesByCinemaRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("book_service_id")
		public String book_service_id;
		@com.google.gson.annotations.SerializedName("sessions")
		public java.util.ArrayList<SessionsObj> sessions;
	}
	
	public static class SessionsObj {
		@com.google.gson.annotations.SerializedName("ss_id")
		public String ss_id;
		/**
		 * Keys here mix snake case (ss_id, room_name) with camel case (versionId, roomId); each
		 * SerializedName must match the reply's exact key, or the field stays null.
		 */
		@com.google.gson.annotations.SerializedName("versionId")
		public String versionId;
		@com.google.gson.annotations.SerializedName("sessionTime")
		public String sessionTime;
		@com.google.gson.annotations.SerializedName("statusId")
		public String statusId;
		@com.google.gson.annotations.SerializedName("roomId")
		public String roomId;
		@com.google.gson.annotations.SerializedName("room_name")
		public String room_name;
	}
}
