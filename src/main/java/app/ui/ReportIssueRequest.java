/*
 * Gson body for reporting a trip issue, tied to REPORT_ISSUE's request id through getMemberId. Its
 * fields are package-private and are set directly by classes in app.ui such as ReportIssueTask.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ReportIssueRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.REPORT_ISSUE.getRequestId();
    }

    @SerializedName("code")
    String code;
    @SerializedName("location")
    GeoPoint location;
    @SerializedName("message")
    String message;
    @SerializedName("tripId")
    String tripId;
}
