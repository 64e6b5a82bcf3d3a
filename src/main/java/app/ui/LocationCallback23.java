package app.ui;

/**
 * Request whose type is AROUND_TAXI; results go to the ResultCallback4 given to BaseRequest.
 */
public final class LocationCallback23 extends BaseRequest<AddressMarkerData, AddressDto> {

    public LocationCallback23(ResultCallback4<AddressDto> ResultCallback4) {
        super(ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.AROUND_TAXI;
    }


}
