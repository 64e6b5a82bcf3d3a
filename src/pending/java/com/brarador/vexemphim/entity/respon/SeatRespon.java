package com.brarador.vexemphim.entity.respon;

public class SeatRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public RoomObj data;
	
	public static class RoomObj {
		@app.ui.JsonField(name="queryId")
		public String queryId;
		@app.ui.JsonField(name="seats")
		public java.util.ArrayList<java.util.ArrayList<SeatObj>> seats;
		@app.ui.JsonField(name="isSupportConcession")
		public int isSupportConcession;
		@app.ui.JsonField(name="roomName")
		public String roomName;
	}
	
	public class SeatObj {
		@app.ui.JsonField(name="seatId")
		public String seatId;
		@app.ui.JsonField(name="code")
		public String code;
		@app.ui.JsonField(name="status")
		public String status;
		@app.ui.JsonField(name="type")
		public String type;
		@app.ui.JsonField(name="price")
		public String price;
		@app.ui.JsonField(name="roomName")
		public String roomName;
		@app.ui.JsonField(name="arrRowIndex")
		public String arrRowIndex;
		@app.ui.JsonField(name="area_id")
		public String area_id;
		public boolean isCheck;
	}
}
