package app.ui;

public class StockQuote {

    @JsonOptions
    @JsonField(name = "symbol")
    public String symbol;

    @JsonOptions
    @JsonField(name = "price")
    private String price;

    @JsonOptions
    @JsonField(name = "companyName")
    public String companyName;
}
