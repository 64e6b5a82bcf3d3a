package com.brarador.vexemphim.entity.respon;

public class FoodEntity {
	@app.ui.JsonField(name = "id")
	public String id;
	@app.ui.JsonField(name = "quantity")
	public int quantity;
	public FoodEntity(String id_, int q) {
		id = id_;
		quantity = q;
	}
}
