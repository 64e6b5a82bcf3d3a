/*
 * Gson model for one ride option in a booking response. @SerializedName fixes the JSON keys, so
 * fields can be renamed without changing parsing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class RideOption {
    @SerializedName("bookID")
    public String bookId;

    @SerializedName("estimatePriceMin")
    public int estimatePriceMin;

    @SerializedName("estimatePriceMax")
    public int estimatePriceMax;

    @SerializedName("car_direction")
    public RouteSummary carDirection;

    @SerializedName("trip_direction")
    public RouteSummary tripDirection;

    @SerializedName("carTypeName")
    public String carTypeName;

    @SerializedName("carTypeIcon")
    public String carTypeIcon;

    @SerializedName("estimateTime")
    public String estimateTime;

    @SerializedName("estimateDistance")
    public String estimateDistance;

    @SerializedName("cacheVoucher")
    public FareQuote cacheVoucher = new FareQuote();

    @SerializedName("cacheNote")
    public InvoiceRequest cacheNote = new InvoiceRequest();

    @SerializedName("currentStep")
    public int currentStep = -1;
}
