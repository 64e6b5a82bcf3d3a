package app.ui;

import app.ui.oS;

public class TripDetailRequest extends IdentifiedItem {
    @oS(d = "tripId")
    private String tripId;

    public TripDetailRequest(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public final int getMemberId() {
        return RequestType.DETAIL_TRIPS.getRequestId();
    }


}
