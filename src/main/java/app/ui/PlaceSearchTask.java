package app.ui;

/** The taxi server's place search (written from AddressSearchActivity's and LocationRequestTask's calls). */
public final class PlaceSearchTask extends BaseRequest<PlacesAutoCompleteRequest, PlaceResponse> {
    public PlaceSearchTask(BaseActivity4 baseActivity4, ResultCallback4<PlaceResponse> callback) {
        super(baseActivity4, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.PLACES_AUTO_COMPLETE;
    }
}
