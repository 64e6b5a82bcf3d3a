package app.ui;

import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class PriceQuote extends BaseModel {

    @oO
    @oS(d = "prices")
    public List<PriceOption> prices = null;

    /**
     * The origin of the pickup location for this trip
     */
    @oO
    @oS(d = "origin")
    private PickupLocation orgin;

    @oO
    @oS(d = "distance")
    public RouteInfo carLocationInfo;

    /**
     * Whether a voucher has been applied.
     */
    @oO
    @oS(d = "voucherApplied")
    private boolean voucherApplied;

    @oO
    @oS(d = "partnerLogo")
    public String partnerLogo;

    @oS(d = "partnerCode")
    private String partnerCode;

    /**
     * Is this a invoice-able trip
     */
    @oO
    @oS(d = "canInvoice")
    private boolean canInvoice = false;


    /**
     * @return {@code true} if an invoice can be requested for this trip;
     * {@code false} if otherwise.
     */
    public final boolean isInvoiceable() {
        return canInvoice;
    }
}
