/*
 * Request for TAXI_DIRECTION whose response is not parsed. parse puts the raw response text,
 * unchanged, into a ResponseWithText and does not use Gson.
 */
package app.ui;

import com.google.gson.Gson;

public final class TaxiDirectionRequest extends BaseRequest {

    public TaxiDirectionRequest(final BaseActivity4 baseActivity4, final ResultCallback4 callback) {
        super(baseActivity4, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.TAXI_DIRECTION;
    }

    @Override
    public final BaseModel parse(final Gson gson, final String data) {
        // Null data gives a ResponseWithText whose text is null.
        final ResponseWithText responseWithText = new ResponseWithText();
        responseWithText.text = data;
        return responseWithText;
    }
}
