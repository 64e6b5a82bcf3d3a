/*
 * Request task for REPORT_API_KEY_LIMIT, typed on ApiKeyRequest and TripData. It takes only a
 * callback and no activity.
 */
package app.ui;

public final class ApiKeyLoader extends BaseRequest<ApiKeyRequest, TripData> {
    public ApiKeyLoader(ResultCallback4<TripData> ResultCallback4) {
        super(ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.REPORT_API_KEY_LIMIT;
    }
}
