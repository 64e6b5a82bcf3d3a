package app.ui;

import com.google.gson.annotations.SerializedName;

public class SymbolRequest {

    @SerializedName("ottToken")
    public String ottToken;

    @SerializedName("phone")
    public String phone;

    @SerializedName("marketName")
    public String marketName;

    @SerializedName("type")
    public String type;

    public SymbolRequest(String marketName, String type) {
        this.marketName = marketName;
        this.type = type;
    }
}
