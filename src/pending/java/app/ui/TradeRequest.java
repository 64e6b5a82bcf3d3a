package app.ui;

public class TradeRequest {
    @JsonField(name = "ottToken")
    public String ottToken;

    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "symbol")
    public String symbol;

    @JsonField(name = "price")
    public String price;

    @JsonField(name = "strBuy")
    public String strBuy;

    @JsonField(name = "fee")
    public String fee;

    @JsonField(name = "quantity")
    public String quantity;

    public TradeRequest(String symbol, String price, String strBuy, String fee, String quantity) {
        this.symbol = symbol;
        this.price = price;
        this.strBuy = strBuy;
        this.fee = fee;
        this.quantity = quantity;
    }
}
