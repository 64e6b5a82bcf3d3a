package app.ui;

import app.ui.oS;

public class HistoryTripsRequest extends IdentifiedItem {
    @oS(d = "page")
    public int page;
    @oS(d = "pageSize")
    public int pageSize;
    @oS(d = "fromDate")
    private String fromDate;
    @oS(d = "toDate")
    private String toDate;

    @Override
    public final int getMemberId() {
        return RequestType.HISTORY_TRIPS.getRequestId();
    }
}
