package app.ui;

import app.ui.oS;

public class TaxiDirectionRequest2 extends IdentifiedItem {
    @oS(d = "multiProvider")
    public boolean multiProvider = true;
    @oS(d = "origin")
    public GeoPoint2 origin;
    @oS(d = "destination")
    public GeoPoint2 destination;
    @oS(d = "originAddress")
    public String originAddress;
    @oS(d = "destinationAddress")
    public String destinationAddress;

    @Override
    public final int getMemberId() {
        return RequestType.TAXI_DIRECTION.getRequestId();
    }
}
