/*
 * Request body for a car price lookup, giving a taxi company, an origin and destinations as string
 * lists.
 */
package app.ui;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PriceCarRequest extends IdentifiedItem {

    @SerializedName("taxiCompanyId")
    public String taxiCompanyId;

    /**
     * The destination locations, each given as a list of strings
     */
    @SerializedName("destinations")
    public List<List<String>> destinations;

    @SerializedName("origin")
    public List<String> origin;

    @SerializedName("async")
    private boolean isAsync = true;

    @Override
    public final int getMemberId() {
        // The id comes from RequestType.GET_PRICE_CAR, so every instance reports the same one.
        return RequestType.GET_PRICE_CAR.getRequestId();
    }

}
