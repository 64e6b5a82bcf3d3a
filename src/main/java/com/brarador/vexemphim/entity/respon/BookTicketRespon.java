/*
 * Parses a ticket-booking reply and turns it into a smaller JSON summary. Gson fills data.bookInfo
 * from the reply. renRespon then copies the code, the description and the payment fields into a
 * BookInfoResponInternal and serializes that object to a string.
 */
package com.brarador.vexemphim.entity.respon;

public class BookTicketRespon extends BaseResponEntity {
	@com.google.gson.annotations.SerializedName("data")
	public DataObj data;
	
	public static class DataObj {
		@com.google.gson.annotations.SerializedName("bookInfo")
		public BookInfoObj bookInfo;
	}
	
	public class BookInfoObj {
		@com.google.gson.annotations.SerializedName("invoiceNo")
		public String invoiceNo;
		@com.google.gson.annotations.SerializedName("payCode")
		public String payCode;
		@com.google.gson.annotations.SerializedName("amount")
		public String amount;
		@com.google.gson.annotations.SerializedName("discountAmount")
		public String discountAmount;
		@com.google.gson.annotations.SerializedName("expireDate")
		public String expireDate;
		@com.google.gson.annotations.SerializedName("isExportBill")
		public String isExportBill;
		@com.google.gson.annotations.SerializedName("queryId")
		public String queryId;
	}
	
	public class BookInfoResponInternal {
		@com.google.gson.annotations.SerializedName("paymentCode")
		public String paymentCode = "";
		@com.google.gson.annotations.SerializedName("amount")
		public String amount;
		@com.google.gson.annotations.SerializedName("discountAmount")
		public String discountAmount;
		@com.google.gson.annotations.SerializedName("isExportBill")
		public String isExportBill = "";
		@com.google.gson.annotations.SerializedName("code")
		public String code = "";
		@com.google.gson.annotations.SerializedName("des")
		public String des = "";
	}

	/**
	 * data must be non-null, or the bookInfo check throws NullPointerException. A null bookInfo
	 * still yields a summary, with paymentCode and isExportBill left as "".
	 */
	public String renRespon() {
		BookInfoResponInternal res = new BookInfoResponInternal();
		res.code = code;
		res.des = desc;
		if (data.bookInfo != null) {
			// If payCode is null, paymentCode becomes null, and Gson's default output then omits
			// the paymentCode key.
			res.paymentCode = data.bookInfo.payCode;
			res.isExportBill = data.bookInfo.isExportBill;
			// amount and discountAmount are copied only when not empty; otherwise they stay null
			// and drop out of the output JSON.
			if (!app.ui.StringUtils.isEmpty(data.bookInfo.amount)) {
				res.amount = data.bookInfo.amount;
			}
			if (!app.ui.StringUtils.isEmpty(data.bookInfo.discountAmount)) {
				res.discountAmount = data.bookInfo.discountAmount;
			}
		}
		
		return new com.google.gson.Gson().toJson(res, res.getClass());
	}
}
