package app.ui;

public final class TaxiDirectionRequest extends BaseRequest {

    public TaxiDirectionRequest(final BaseActivity4 baseActivity4, final ResultCallback4 callback) {
        super(baseActivity4, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.TAXI_DIRECTION;
    }

    @Override
    public final BaseModel parse(final JsonParser3 gson, final String data) {
        final ResponseWithText responseWithText = new ResponseWithText();
        responseWithText.text = data;
        return responseWithText;
    }
}
