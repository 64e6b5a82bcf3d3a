package com.brarador.vexemphim.entity.respon;

public class CinemaGroupRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public DataObj data;
	
	public static class DataObj {
		@app.ui.JsonField(name="tETAG")
		public String tETAG;
		@app.ui.JsonField(name="locationId")
		public String locationId;
		@app.ui.JsonField(name="locationName")
		public String locationName;
		@app.ui.JsonField(name="cinema_group")
		public java.util.ArrayList<CinemaGroupObj> cinema_group;
	}
	
	public static class CinemaGroupObj {
		@app.ui.JsonField(name="id")
		public String id;
		@app.ui.JsonField(name="name")
		public String name;
		@app.ui.JsonField(name="logo")
		public String logo;
		public boolean isShow;
		@app.ui.JsonField(name="lstCinema")
		public java.util.ArrayList<CinemaObj> lstCinema = new java.util.ArrayList<CinemaObj>();
		
		public static class CinemaObj {
			@app.ui.JsonField(name="id")
			public String id;
			@app.ui.JsonField(name="name")
			public String name;
			@app.ui.JsonField(name="logo")
			public String logo;
			@app.ui.JsonField(name="address")
			public String address;
			@app.ui.JsonField(name="des")
			public String des;
			@app.ui.JsonField(name="group_id")
			public String group_id;
			@app.ui.JsonField(name="phone")
			public String phone;
		}
	}
}
