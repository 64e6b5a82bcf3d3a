/*
 * Gson model of the food menu reply: data.items lists each item with its name, description,
 * images, price and group.
 */
package com.brarador.vexemphim.entity.respon;

public class FoodResponse extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public FoodGroup data;
	
	public static class FoodGroup {
		@com.google.gson.annotations.SerializedName("items")
		public java.util.ArrayList<FoodObj> items;
	}
	
	public class FoodObj {
		@com.google.gson.annotations.SerializedName("id")
		public String id;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("description")
		public String description;
		@com.google.gson.annotations.SerializedName("images")
		public String images;
		@com.google.gson.annotations.SerializedName("price")
		public String price;
		/**
		 * An int field, so an item whose JSON lacks quantity reads as 0. price stays a string and
		 * must be parsed before any total is computed.
		 */
		@com.google.gson.annotations.SerializedName("quantity")
		public int quantity = 0;
		@com.google.gson.annotations.SerializedName("groupId")
		public String groupId;
		@com.google.gson.annotations.SerializedName("groupName")
		public String groupName;
	}
}
