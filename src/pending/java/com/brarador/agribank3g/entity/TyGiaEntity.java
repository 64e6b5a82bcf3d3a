package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Exchange rate reply. The rates sit in mdata.lstExchanges, one ExchangeEntity for each currency,
 * and every rate is kept as text.
 */
public class TyGiaEntity {
	@JsonField(name = "code")
	public String code;
	@JsonField(name = "mid")
	public String mid;
	@JsonField(name = "desc")
	public String desc;
	@JsonField(name = "data")
	public data mdata;

	public class data {
		@JsonField(name = "lstExchanges")
		public ArrayList<ExchangeEntity> lstExchanges = new ArrayList<ExchangeEntity>();

		public class ExchangeEntity {
			@JsonField(name = "currencyCode")
			public String currencyCode;
			@JsonField(name = "buyCash")
			public String buyCash;
			@JsonField(name = "buyTransfer")
			public String buyTransfer;
			@JsonField(name = "sellRate")
			public String sellRate;
			@JsonField(name = "date")
			public String date;
		}
	}

}
