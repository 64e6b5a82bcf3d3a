/*
 * Request call for one trip's details, returning a Trip under the DETAIL_TRIPS type. Callers set
 * the public forceRefresh and loadFromCache flags before use, the getters expose them, and
 * getPriority reports a fixed 180.
 */
package app.ui;

public final class TripDetailCall extends BaseRequest<TripDetailRequest, Trip> {
    public boolean forceRefresh = false;
    public boolean loadFromCache = false;

    public TripDetailCall(BaseActivity4 activity, ResultCallback4<Trip> callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.DETAIL_TRIPS;
    }

    public final boolean isForceRefresh() {
        return forceRefresh;
    }

    public final boolean isLoadFromCache() {
        return loadFromCache;
    }

    @Override
    public final int getPriority() {
        return 180;
    }
}
