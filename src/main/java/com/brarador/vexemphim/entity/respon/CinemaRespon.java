/*
 * Gson model of a cinema list reply: data carries a tETAG value and the cinemas, each with an id,
 * a name and a des text.
 */
package com.brarador.vexemphim.entity.respon;

public class CinemaRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("cinema")
		public java.util.ArrayList<CinemaObj> cinema;
	}
	
	public static class CinemaObj {
		@com.google.gson.annotations.SerializedName("id")
		public String id;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("des")
		public String des;
	}
}
