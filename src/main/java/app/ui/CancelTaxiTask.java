/*
 * Identifies itself as a CANCEL_TAXI request. It takes CancelTaxiRequest bodies and reports
 * untyped results to the given callback.
 */
package app.ui;

public final class CancelTaxiTask extends BaseRequest<CancelTaxiRequest, Object> {
    public CancelTaxiTask(BaseActivity4 baseActivity, ResultCallback4<Object> resultCallback4) {
        super(baseActivity, resultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.CANCEL_TAXI;
    }
}
