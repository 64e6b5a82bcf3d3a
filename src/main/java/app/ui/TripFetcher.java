package app.ui;

/** Sends the taxi login (TripRequest); TripResultPresenter takes the ResultData. */
public final class TripFetcher extends BaseRequest<TripRequest, ResultData> {
    public TripFetcher(BaseActivity4 activity, ResultCallback4<ResultData> callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.LOGIN;
    }
}
