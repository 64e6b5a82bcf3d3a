package com.brarador.vexemphim.entity.respon;

public class ShowtimesByCinemaRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public DataObj data;
	
	public static class DataObj {
		@app.ui.JsonField(name="tETAG")
		public String tETAG;
		@app.ui.JsonField(name="book_service_id")
		public String book_service_id;
		@app.ui.JsonField(name="sessions")
		public java.util.ArrayList<SessionsObj> sessions;
	}
	
	public static class SessionsObj {
		@app.ui.JsonField(name="ss_id")
		public String ss_id;
		@app.ui.JsonField(name="versionId")
		public String versionId;
		@app.ui.JsonField(name="sessionTime")
		public String sessionTime;
		@app.ui.JsonField(name="statusId")
		public String statusId;
		@app.ui.JsonField(name="roomId")
		public String roomId;
		@app.ui.JsonField(name="room_name")
		public String room_name;
	}
}
