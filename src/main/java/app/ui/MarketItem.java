package app.ui;

import com.brarador.Agribank3g.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketItem {

    @Expose
    @SerializedName("left")
    public String left;

    @Expose
    @SerializedName("right")
    public String right;

    @Expose
    @SerializedName("rightColor")
    public int rightColor;

    public MarketItem(String l, String r) {
        this.left = l;
        this.right = r;
        this.rightColor = R.color.market_black;
    }
}
