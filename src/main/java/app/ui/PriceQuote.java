package app.ui;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceQuote extends BaseModel {

    @Expose
    @SerializedName("prices")
    public List<PriceOption> prices = null;

    /**
     * The origin of the pickup location for this trip
     */
    @Expose
    @SerializedName("origin")
    private PickupLocation orgin;

    @Expose
    @SerializedName("distance")
    public RouteInfo carLocationInfo;

    /**
     * Whether a voucher has been applied.
     */
    @Expose
    @SerializedName("voucherApplied")
    private boolean voucherApplied;

    @Expose
    @SerializedName("partnerLogo")
    public String partnerLogo;

    @SerializedName("partnerCode")
    private String partnerCode;

    /**
     * Is this a invoice-able trip
     */
    @Expose
    @SerializedName("canInvoice")
    private boolean canInvoice = false;


    /**
     * @return {@code true} if an invoice can be requested for this trip;
     * {@code false} if otherwise.
     */
    public final boolean isInvoiceable() {
        return canInvoice;
    }
}
