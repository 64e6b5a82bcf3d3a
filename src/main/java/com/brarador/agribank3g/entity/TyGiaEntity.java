/*
 * JSON response with code, mid and desc strings and a nested data object holding a list of
 * exchange rows. The rates and date in each row are kept as unparsed strings.
 */
package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TyGiaEntity {
	@SerializedName("code")
	public String code;
	@SerializedName("mid")
	public String mid;
	@SerializedName("desc")
	public String desc;
	@SerializedName("data")
	public data mdata;

	public class data {
		@SerializedName("lstExchanges")
		public ArrayList<ExchangeEntity> lstExchanges = new ArrayList<ExchangeEntity>();

		public class ExchangeEntity {
			@SerializedName("currencyCode")
			public String currencyCode;
			@SerializedName("buyCash")
			public String buyCash;
			@SerializedName("buyTransfer")
			public String buyTransfer;
			@SerializedName("sellRate")
			public String sellRate;
			@SerializedName("date")
			public String date;
		}
	}

}
