package app.ui;

import com.google.gson.annotations.SerializedName;

public class TradeRequest {
    @SerializedName("ottToken")
    public String ottToken;

    @SerializedName("phone")
    public String phone;

    @SerializedName("symbol")
    public String symbol;

    @SerializedName("price")
    public String price;

    @SerializedName("strBuy")
    public String strBuy;

    @SerializedName("fee")
    public String fee;

    @SerializedName("quantity")
    public String quantity;

    public TradeRequest(String symbol, String price, String strBuy, String fee, String quantity) {
        this.symbol = symbol;
        this.price = price;
        this.strBuy = strBuy;
        this.fee = fee;
        this.quantity = quantity;
    }
}
