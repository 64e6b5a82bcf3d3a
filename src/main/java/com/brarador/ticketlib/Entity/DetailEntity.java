/*
 * Describes one display row, a name and value pair with icons, sizes, flags, a date and optional
 * nested lists, built through the nested builder. The builder collects settings through chained
 * calls that each return the same builder, and build passes it to the private constructor, which
 * copies every builder field onto the public fields. Because the entity's fields are public and
 * not final, a row can still change after build. Equality and search text both depend only on name
 * and value.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;
import java.util.Date;

import app.ui.FlightConstants;
import app.ui.StringUtils;
import com.google.gson.annotations.SerializedName;
import app.ui.StringUtils;

public class DetailEntity extends ISearchModel{
	@SerializedName("name")
	public String name;
	@SerializedName("value")
	public String value;
	@SerializedName("desc")
	public String desc;
	@SerializedName("icLeft")
	public int icLeft;
	@SerializedName("icRight")
	public int icRight;
	@SerializedName("date")
	public Date date;
	@SerializedName("item")
	public ArrayList<DataItemEntity> item;
	@SerializedName("isCheck")
	public boolean isCheck;
	@SerializedName("sizeRight")
	public int sizeRight;
	@SerializedName("sizeLeft")
	public int sizeLeft;
	@SerializedName("typeRecycle")
	public FlightConstants.RecycleType typeRecycle;
	@SerializedName("condition")
	public FlightConstants.ConditionType condition;
	@SerializedName("preferClassify")
	public String preferClassify;
	@SerializedName("preferAirline")
	public String preferAirline;
	@SerializedName("templateType")
	public int templateType;
	@SerializedName("time")
	public String time;
	@SerializedName("isExpander")
	public boolean isExpander;
	@SerializedName("isGoneCheck")
	public boolean isGoneCheck;
	@SerializedName("menu")
	public FlightConstants.ChangeType menu;
	@SerializedName("lists")
	public ArrayList<DetailEntity> lists;

	/**
	 * Private so code creates rows only through the builder; the lists reference is shared with
	 * the builder rather than copied, so later changes to a list passed to setLists show up in the
	 * built row.
	 */
	private DetailEntity(DetailEntity.builder builder) {
		this.name = builder.name;
		this.value = builder.value;
		this.desc = builder.desc;
		this.icLeft = builder.icLeft;
		this.icRight = builder.icRight;
		this.date = builder.date;
		this.item = builder.item;
		this.isCheck = builder.isCheck;
		this.sizeRight = builder.sizeRight;
		this.sizeLeft = builder.sizeLeft;
		this.typeRecycle = builder.typeRecycle;
		this.condition = builder.condition;
		this.preferClassify = builder.preferClassify;
		this.preferAirline = builder.preferAirline;
		this.templateType = builder.templateType;
		this.time = builder.time;
		this.isExpander = builder.isExpander;
		this.isGoneCheck = builder.isGoneCheck;
		this.menu = builder.menu;
		this.lists=builder.lists;

	}
	@Override
	public boolean equals(Object obj) {
		// Compares only name and value, so two rows with different icons, dates or flags but the
		// same name and value count as equal; any argument that is not a DetailEntity, null
		// included, returns false.
		if (obj instanceof DetailEntity) {
			DetailEntity tg = (DetailEntity) obj;
			return name.equals(tg.name) && value.equals(tg.value);
		}
		return false;
	}

	@Override
	public String getStringForSearching() {
		// Concatenates name and value with no separator, so a row named Hanoi with value HAN
		// yields HanoiHAN, and a null value appends the text null.
		return name + value;
	}

	public static class builder {
		@SerializedName("name")
		private final String name;
		@SerializedName("value")
		private String value;
		@SerializedName("desc")
		private String desc = "";
		/**
		 * -1 is the left and right icon when icLeft or icRight is never called; a DetailEntity
		 * that Gson creates from JSON never passes through the builder and gets 0 for a missing
		 * icon key instead.
		 */
		@SerializedName("icLeft")
		private int icLeft = -1;
		@SerializedName("icRight")
		private int icRight = -1;
		@SerializedName("date")
		private Date date;
		@SerializedName("item")
		private ArrayList<DataItemEntity> item;
		@SerializedName("isCheck")
		private boolean isCheck = false;
		@SerializedName("sizeLeft")
		private int sizeLeft;
		@SerializedName("sizeRight")
		private int sizeRight;
		/**
		 * Rows default to the body recycle type unless typeRecycle is called.
		 */
		@SerializedName("typeRecycle")
		private FlightConstants.RecycleType typeRecycle = FlightConstants.RecycleType.body;
		@SerializedName("condition")
		private FlightConstants.ConditionType condition;
		@SerializedName("preferClassify")
		private String preferClassify;
		@SerializedName("preferAirline")
		private String preferAirline;
		@SerializedName("templateType")
		private int templateType;
		@SerializedName("time")
		private String time;
		@SerializedName("isExpander")
		private boolean isExpander;
		@SerializedName("isGoneCheck")
		private boolean isGoneCheck;
		@SerializedName("menu")
		private FlightConstants.ChangeType menu;
		@SerializedName("lists")
		private ArrayList<DetailEntity> lists;

		public DetailEntity.builder setLists(ArrayList<DetailEntity> lists) {
			this.lists = lists;
			return this;
		}
		public DetailEntity.builder setMenu(FlightConstants.ChangeType menu) {
			this.menu = menu;
			return this;
		}
		public DetailEntity.builder setIsGoneCheck(boolean isGoneCheck) {
			this.isGoneCheck = isGoneCheck;
			return this;
		}
		public DetailEntity.builder setExpander(boolean isExpander) {
			this.isExpander = isExpander;
			return this;
		}

		public DetailEntity.builder setTime(String time) {
			this.time = time;
			return this;
		}

		public DetailEntity.builder setTemplateType(int templateType) {
			this.templateType = templateType;
			return this;
		}


		public DetailEntity.builder isCheck(boolean isCheck) {
			this.isCheck = isCheck;
			return this;
		}

		public DetailEntity.builder sizeLeft(int sizeLeft) {
			this.sizeLeft = sizeLeft;
			return this;
		}
		public DetailEntity.builder sizeRight(int sizeRight) {
			this.sizeRight = sizeRight;
			return this;
		}
		public DetailEntity.builder value(String value) {
			this.value = value;
			return this;
		}
		public DetailEntity.builder preferAirline(String preferAirline) {
			this.preferAirline = preferAirline;
			return this;
		}
		public DetailEntity.builder preferClassify(String preferClassify) {
			this.preferClassify = preferClassify;
			return this;
		}
		public DetailEntity.builder desc(String desc) {
			this.desc = desc;
			return this;
		}
		public DetailEntity.builder typeRecycle(FlightConstants.RecycleType typeRecycle) {
			this.typeRecycle = typeRecycle;
			return this;
		}
		public DetailEntity.builder condition(FlightConstants.ConditionType condition) {
			this.condition = condition;
			return this;
		}
		public DetailEntity.builder date(Date date) {
			this.date = date;
			return this;
		}

		public DetailEntity.builder icLeft(int icLeft) {
			this.icLeft = icLeft;
			return this;
		}
		public DetailEntity.builder icRight(int icRight) {
			this.icRight = icRight;
			return this;
		}
		public builder(String name) {
			// Names that StringUtils.isEmpty reports as empty become the empty string; name is
			// final, so this constructor is the only place it is set.
			if (StringUtils.isEmpty(name)) {
				this.name = "";
			} else {
				this.name = name;
			}
		}

		/**
		 * build and buildEntity give the same result; each call creates a new DetailEntity from
		 * the builder's current state, so one builder can produce several rows.
		 */
		public DetailEntity build() {
			return buildEntity();
		}

		public DetailEntity buildEntity() {
			return new DetailEntity(this);
		}
	}
}
