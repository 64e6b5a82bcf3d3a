/*
 * Gson model of the location list reply; the JSON key location fills the field named locations.
 */
package com.brarador.vexemphim.entity.respon;

public class LocationRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("location")
		public java.util.ArrayList<LocationObj> locations;
	}
	
	public static class LocationObj {
		/**
		 * Lets code build a location from an id and a name alone, for example a default choice;
		 * longlat is then null.
		 */
		public LocationObj(String id_, String name_) {
			id = id_;
			name = name_;
		}
		@com.google.gson.annotations.SerializedName("id")
		public String id;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("longlat")
		public String longlat;
	}
}
