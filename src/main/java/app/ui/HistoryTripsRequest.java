/*
 * Request body for one page of trip history with date bounds; getMemberId tags it with the
 * HISTORY_TRIPS request id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class HistoryTripsRequest extends IdentifiedItem {
    @SerializedName("page")
    public int page;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;

    @Override
    public final int getMemberId() {
        return RequestType.HISTORY_TRIPS.getRequestId();
    }
}
