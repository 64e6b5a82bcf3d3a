package app.ui;

import com.google.gson.annotations.SerializedName;

public class OrderRequest {

    @SerializedName("ottToken")
    public String ottToken;

    @SerializedName("phone")
    public String phone;

    @SerializedName("symbol")
    public String symbol;

    @SerializedName("isAdd")
    public boolean isAdd;

    public OrderRequest(String symbol) {
        this.symbol = symbol;
    }

    public OrderRequest(String symbol, boolean isAdd) {
        this.symbol = symbol;
        this.isAdd = isAdd;
    }
}
