/*
 * Gson body for a find-driver-car request, carrying the origin, destinations, car type and price
 * bounds, an optional voucher, and invoice and tax details. getMemberId ties it to
 * GET_FIND_DRIVER_CAR's request id.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FindDriverCarRequest extends IdentifiedItem {

    @SerializedName("async")
    public boolean isAsync;

    @SerializedName("email")
    public String email;

    @SerializedName("taxNo")
    public String taxNo;

    @SerializedName("taxName")
    public String taxName;

    @SerializedName("taxAddress")
    public String taxAddress;

    @SerializedName("note")
    public String note;

    @SerializedName("voucherCode")
    public String voucherCode;

    /**
     * The origin is one list of strings, and each destination is its own list, so several stops
     * keep their order.
     */
    @SerializedName("origin")
    public List<String> origin;

    @SerializedName("destinations")
    public List<List<String>> destinations;

    @SerializedName("types")
    public HashMap<String, String> types;

    @SerializedName("carType")
    public String carType;

    /**
     * The price bounds are carried as strings, not numbers.
     */
    @SerializedName("carMinPrice")
    public String carMinPrice;

    @SerializedName("carMaxPrice")
    public String carMaxPrice;

    /**
     * Defaults to false. Gson always writes this primitive, while null String fields are left out
     * under its default settings.
     */
    @SerializedName("includeInvoice")
    public boolean includeInvoice = false;

    @SerializedName("taxiCompanyId")
    public String taxiCompanyId;

    @Override
    public final int getMemberId() {
        return RequestType.GET_FIND_DRIVER_CAR.getRequestId();
    }
}
