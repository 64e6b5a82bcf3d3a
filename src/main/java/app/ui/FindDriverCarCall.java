/*
 * Request call that pairs a FindDriverCarRequest body with a Booking result, identified by the
 * GET_FIND_DRIVER_CAR request type.
 */
package app.ui;

public final class FindDriverCarCall extends BaseRequest<FindDriverCarRequest, Booking> {

    public FindDriverCarCall(BaseActivity4 activity, ResultCallback4<Booking> callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.GET_FIND_DRIVER_CAR;
    }
}
