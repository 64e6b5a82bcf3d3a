/*
 * Gson model of the cinema groups in one location: data gives the location id and name and a list
 * of groups, each group listing its cinemas with address, phone and description.
 */
package com.brarador.vexemphim.entity.respon;

public class CinemaGroupRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("tETAG")
		public String tETAG;
		@com.google.gson.annotations.SerializedName("locationId")
		public String locationId;
		@com.google.gson.annotations.SerializedName("locationName")
		public String locationName;
		@com.google.gson.annotations.SerializedName("cinema_group")
		public java.util.ArrayList<CinemaGroupObj> cinema_group;
	}
	
	public static class CinemaGroupObj {
		@com.google.gson.annotations.SerializedName("id")
		public String id;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("logo")
		public String logo;
		/**
		 * Has no annotation, so Gson maps it by the field name isShow; when the reply lacks that
		 * key it stays false and can be set after parsing.
		 */
		public boolean isShow;
		@com.google.gson.annotations.SerializedName("lstCinema")
		public java.util.ArrayList<CinemaObj> lstCinema = new java.util.ArrayList<CinemaObj>();
		
		public static class CinemaObj {
			@com.google.gson.annotations.SerializedName("id")
			public String id;
			@com.google.gson.annotations.SerializedName("name")
			public String name;
			@com.google.gson.annotations.SerializedName("logo")
			public String logo;
			@com.google.gson.annotations.SerializedName("address")
			public String address;
			@com.google.gson.annotations.SerializedName("des")
			public String des;
			@com.google.gson.annotations.SerializedName("group_id")
			public String group_id;
			@com.google.gson.annotations.SerializedName("phone")
			public String phone;
		}
	}
}
