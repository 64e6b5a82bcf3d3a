package com.brarador.vexemphim.entity.respon;

public class FoodResponse extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public FoodGroup data;
	
	public static class FoodGroup {
		@app.ui.JsonField(name="items")
		public java.util.ArrayList<FoodObj> items;
	}
	
	public class FoodObj {
		@app.ui.JsonField(name="id")
		public String id;
		@app.ui.JsonField(name="name")
		public String name;
		@app.ui.JsonField(name="description")
		public String description;
		@app.ui.JsonField(name="images")
		public String images;
		@app.ui.JsonField(name="price")
		public String price;
		@app.ui.JsonField(name="quantity")
		public int quantity = 0;
		@app.ui.JsonField(name="groupId")
		public String groupId;
		@app.ui.JsonField(name="groupName")
		public String groupName;
	}
}
