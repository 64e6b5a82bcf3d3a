package com.brarador.vexemphim.entity.respon;

public class CinemaRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public DataObj data;
	
	public static class DataObj {
		@app.ui.JsonField(name="tETAG")
		public String tETAG;
		@app.ui.JsonField(name="cinema")
		public java.util.ArrayList<CinemaObj> cinema;
	}
	
	public static class CinemaObj {
		@app.ui.JsonField(name="id")
		public String id;
		@app.ui.JsonField(name="name")
		public String name;
		@app.ui.JsonField(name="des")
		public String des;
	}
}
