/*
 * Gson model for one entry of a market history list, with each field bound to the JSON key of the
 * same name. The isSelected flag marks the entry that findSelected in MarketHistoryResponse
 * returns.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketHistoryItem {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("marketIndex")
    @Expose
    public String marketIndex;

    @SerializedName("volume")
    @Expose
    private Double volume;

    @SerializedName("percent")
    @Expose
    private String percent;

    @SerializedName("change")
    @Expose
    private String change;

    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;

    @SerializedName("changeStatus")
    @Expose
    public String changeStatus;

    public final boolean isSelected() {
        return this.isSelected;
    }
}
