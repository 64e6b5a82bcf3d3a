/*
 * Holds one priced car option in a PriceQuote's prices list, with total, rate and maximum prices,
 * a currency, a display order and the CarModel offered.
 */
package app.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PriceOption {

    @SerializedName("totalPrice")
    public int totalPrice;

    @SerializedName("ratePrice")
    public int ratePrice;

    @SerializedName("discountAmount")
    private int discountAmount;

    /**
     * Starts as null, so readers must allow for options with no per-destination prices.
     */
    @SerializedName("destinations")
    private List<Destination> destinations = null;

    @SerializedName("carTypeModel")
    public CarModel carModel;

    @SerializedName("currency")
    public String currency;
    @SerializedName("order")
    public int order;
    @SerializedName("maxPrice")
    public int maxPrice;
    @SerializedName("isRush")
    private int isRush;
}
