/*
 * Holds a food item id and a quantity, both set by the constructor; Gson writes them as id and
 * quantity.
 */
package com.brarador.vexemphim.entity.respon;

public class FoodEntity {
	@com.google.gson.annotations.SerializedName("id")
	public String id;
	@com.google.gson.annotations.SerializedName("quantity")
	public int quantity;
	public FoodEntity(String id_, int q) {
		id = id_;
		quantity = q;
	}
}
