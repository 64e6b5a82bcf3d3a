package com.brarador.vexemphim.entity.respon;

public class BookTicketRespon extends BaseResponEntity {
	@app.ui.JsonField(name="data")
	public DataObj data;
	
	public static class DataObj {
		@app.ui.JsonField(name="bookInfo")
		public BookInfoObj bookInfo;
	}
	
	public class BookInfoObj {
		@app.ui.JsonField(name="invoiceNo")
		public String invoiceNo;
		@app.ui.JsonField(name="payCode")
		public String payCode;
		@app.ui.JsonField(name="amount")
		public String amount;
		@app.ui.JsonField(name="discountAmount")
		public String discountAmount;
		@app.ui.JsonField(name="expireDate")
		public String expireDate;
		@app.ui.JsonField(name="isExportBill")
		public String isExportBill;
		@app.ui.JsonField(name="queryId")
		public String queryId;
	}
	
	public class BookInfoResponInternal {
		@app.ui.JsonField(name="paymentCode")
		public String paymentCode = "";
		@app.ui.JsonField(name="amount")
		public String amount;
		@app.ui.JsonField(name="discountAmount")
		public String discountAmount;
		@app.ui.JsonField(name="isExportBill")
		public String isExportBill = "";
		@app.ui.JsonField(name="code")
		public String code = "";
		@app.ui.JsonField(name="des")
		public String des = "";
	}

	public String renRespon() {
		BookInfoResponInternal res = new BookInfoResponInternal();
		res.code = code;
		res.des = desc;
		if (data.bookInfo != null) {
			res.paymentCode = data.bookInfo.payCode;
			res.isExportBill = data.bookInfo.isExportBill;
			if (!app.ui.StringUtils.isEmpty(data.bookInfo.amount)) {
				res.amount = data.bookInfo.amount;
			}
			if (!app.ui.StringUtils.isEmpty(data.bookInfo.discountAmount)) {
				res.discountAmount = data.bookInfo.discountAmount;
			}
		}
		
		return new app.ui.JsonParser3().toJson(res, res.getClass());
	}
}
