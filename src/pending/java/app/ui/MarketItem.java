package app.ui;

import com.brarador.Agribank3g.R;

public class MarketItem {

    @JsonOptions
    @JsonField(name = "left")
    public String left;

    @JsonOptions
    @JsonField(name = "right")
    public String right;

    @JsonOptions
    @JsonField(name = "rightColor")
    public int rightColor;

    public MarketItem(String l, String r) {
        this.left = l;
        this.right = r;
        this.rightColor = R.color.market_black;
    }
}
