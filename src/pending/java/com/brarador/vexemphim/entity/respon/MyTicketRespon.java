package com.brarador.vexemphim.entity.respon;

public class MyTicketRespon extends BaseResponEntity {
	@app.ui.JsonField(name = "data")
	public DataObj data;

	public static class DataObj {
		@app.ui.JsonField(name = "tETAG")
		public String tETAG;
		@app.ui.JsonField(name = "myFilm")
		public java.util.ArrayList<MyFilmObj> myFilm;
	}

	public static class MyFilmObj {
		@app.ui.JsonField(name = "query_id")
		public String query_id;
		@app.ui.JsonField(name = "cinema_name")
		public String cinema_name;
		@app.ui.JsonField(name = "session_time")
		public String session_time;
		@app.ui.JsonField(name = "seats")
		public java.util.ArrayList<SeatObj> seats;
		@app.ui.JsonField(name = "ticketcode")
		public String ticketcode;
		@app.ui.JsonField(name = "amount")
		public String amount;
		@app.ui.JsonField(name = "film_name")
		public String film_name;
		@app.ui.JsonField(name = "filmPoster")
		public String filmPoster;
		@app.ui.JsonField(name = "filmBanner")
		public String filmBanner;
		@app.ui.JsonField(name = "duration")
		public String duration;
		@app.ui.JsonField(name = "roomName")
		public String roomName;

		public static class SeatObj {
			@app.ui.JsonField(name = "seat_code")
			public String seat_code;
			@app.ui.JsonField(name = "area_name")
			public String area_name;
			@app.ui.JsonField(name = "type_name")
			public String type_name;
		}
	}

}
