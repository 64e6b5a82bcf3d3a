package app.ui;

import java.util.List;

import app.ui.oS;

public class PriceCarRequest extends IdentifiedItem {

    @oS(d = "taxiCompanyId")
    public String taxiCompanyId;

    /**
     * The destination locations, each given as a list of strings
     */
    @oS(d = "destinations")
    public List<List<String>> destinations;

    @oS(d = "origin")
    public List<String> origin;

    @oS(d = "async")
    private boolean isAsync = true;

    @Override
    public final int getMemberId() {
        return RequestType.GET_PRICE_CAR.getRequestId();
    }

}
