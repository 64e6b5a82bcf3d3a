package app.ui;

public class OrderRequest {

    @JsonField(name = "ottToken")
    public String ottToken;

    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "symbol")
    public String symbol;

    @JsonField(name = "isAdd")
    public boolean isAdd;

    public OrderRequest(String symbol) {
        this.symbol = symbol;
    }

    public OrderRequest(String symbol, boolean isAdd) {
        this.symbol = symbol;
        this.isAdd = isAdd;
    }
}
