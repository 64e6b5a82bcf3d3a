package com.brarador.vexemphim.entity.respon;

public class LocationRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public DataObj data;
	
	public static class DataObj {
		@app.ui.JsonField(name="tETAG")
		public String tETAG;
		@app.ui.JsonField(name="location")
		public java.util.ArrayList<LocationObj> locations;
	}
	
	public static class LocationObj {
		public LocationObj(String id_, String name_) {
			id = id_;
			name = name_;
		}
		@app.ui.JsonField(name="id")
		public String id;
		@app.ui.JsonField(name="name")
		public String name;
		@app.ui.JsonField(name="longlat")
		public String longlat;
	}
}
