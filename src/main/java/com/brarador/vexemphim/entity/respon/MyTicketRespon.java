/*
 * Gson model of the user's booked tickets reply: data.myFilm has one entry per booking, carrying
 * the cinema, session time, room, ticket code, amount and film details. Each entry also holds a
 * seats list, where a seat gives its code, area name and type name.
 */
package com.brarador.vexemphim.entity.respon;

public class MyTicketRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;

	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("myFilm")
		public java.util.ArrayList<MyFilmObj> myFilm;
	}

	public static class MyFilmObj {
		@com.google.gson.annotations.SerializedName("query_id")
		public String query_id;
		@com.google.gson.annotations.SerializedName("cinema_name")
		public String cinema_name;
		@com.google.gson.annotations.SerializedName("session_time")
		public String session_time;
		/**
		 * Has no initializer, so it stays null when the reply omits seats; check it before
		 * looping.
		 */
		@com.google.gson.annotations.SerializedName("seats")
		public java.util.ArrayList<SeatObj> seats;
		@com.google.gson.annotations.SerializedName("ticketcode")
		public String ticketcode;
		/**
		 * Kept as a string, as the reply sends it; parse before any arithmetic.
		 */
		@com.google.gson.annotations.SerializedName("amount")
		public String amount;
		@com.google.gson.annotations.SerializedName("film_name")
		public String film_name;
		@com.google.gson.annotations.SerializedName("filmPoster")
		public String filmPoster;
		@com.google.gson.annotations.SerializedName("filmBanner")
		public String filmBanner;
		@com.google.gson.annotations.SerializedName("duration")
		public String duration;
		@com.google.gson.annotations.SerializedName("roomName")
		public String roomName;

		public static class SeatObj {
			@com.google.gson.annotations.SerializedName("seat_code")
			public String seat_code;
			@com.google.gson.annotations.SerializedName("area_name")
			public String area_name;
			@com.google.gson.annotations.SerializedName("type_name")
			public String type_name;
		}
	}

}
