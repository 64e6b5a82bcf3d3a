package app.ui;

import app.ui.oS;

public class PlacesAutoCompleteRequest extends IdentifiedItem {

    @oS(d = "pageIndex")
    public int pageIndex;

    @oS(d = "autoComplete")
    public boolean autoComplete;

    @oS(d = "keyword")
    public String keyword;

    @oS(d = "location")
    public GeoPoint location;

    @oS(d = "distance")
    public long distance;

    @oS(d = "type")
    public int type;

    @oS(d = "pageSize")
    public int pageSize;

    @Override
    public final int getMemberId() {
        return RequestType.PLACES_AUTO_COMPLETE.getRequestId();
    }
}
