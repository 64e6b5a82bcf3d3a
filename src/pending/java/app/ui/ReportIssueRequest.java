package app.ui;

public class ReportIssueRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.REPORT_ISSUE.getRequestId();
    }

    @SerializedField(name = "code")
    String code;
    @SerializedField(name = "location")
    GeoPoint2 location;
    @SerializedField(name = "message")
    String message;
    @SerializedField(name = "tripId")
    String tripId;
}
