package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockQuote {

    @Expose
    @SerializedName("symbol")
    public String symbol;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("companyName")
    public String companyName;
}
