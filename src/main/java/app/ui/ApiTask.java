/*
 * Request task for the RATING call, typed on a TripRatingRequest body with the result left as
 * plain Object.
 */
package app.ui;

public final class ApiTask extends BaseRequest<TripRatingRequest, Object> {
    public ApiTask(BaseActivity4 baseActivity4, ResultCallback4<Object> ResultCallback4) {
        super(baseActivity4, ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.RATING;
    }
}
