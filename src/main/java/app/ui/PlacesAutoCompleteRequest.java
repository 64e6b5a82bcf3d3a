/*
 * Gson-serialized autocomplete request carrying a keyword, a location with a distance, a type and
 * paging fields; getMemberId tags it with the PLACES_AUTO_COMPLETE request id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PlacesAutoCompleteRequest extends IdentifiedItem {

    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("autoComplete")
    public boolean autoComplete;

    @SerializedName("keyword")
    public String keyword;

    @SerializedName("location")
    public GeoPoint location;

    @SerializedName("distance")
    public long distance;

    @SerializedName("type")
    public int type;

    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public final int getMemberId() {
        return RequestType.PLACES_AUTO_COMPLETE.getRequestId();
    }
}
