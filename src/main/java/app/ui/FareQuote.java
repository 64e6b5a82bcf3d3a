/*
 * Fare quote for one seat type, mapped from JSON by Gson. It holds base and discounted prices as
 * integers, an optional voucher description, the trip distance in meters, and origin and
 * destination string lists.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FareQuote {
    @SerializedName("isApplied")
    public boolean applied = false;
    @SerializedName("seatType")
    public int seatType;
    @SerializedName("basePrice")
    public int basePrice;
    @SerializedName("discountPrice")
    public int discountPrice;
    @SerializedName("voucherFormatted")
    public VoucherDescriber.VoucherInfo voucherFormatted;
    @SerializedName("distanceInMeters")
    public int distanceInMeters;
    @SerializedName("origin")
    public List<String> origin;
    /**
     * Each destination is its own string list, so several stops fit in one quote.
     */
    @SerializedName("destinations")
    public List<List<String>> destinations;
}
