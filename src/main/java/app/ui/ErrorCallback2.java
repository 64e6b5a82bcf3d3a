/*
 * Handles a BookingActivity request by showing a message in an alert. On success it parses the
 * body into ResponseData with the activity's Gson and shows that message. On failure it shows the
 * error message and clears the discount code field. Both paths do their UI work through
 * runOnUiThread.
 */
package app.ui;

import com.ralleza.entity.respon.ResponseData;

import java.io.StringReader;
import com.google.gson.Gson;

final class ErrorCallback2 implements GpsLocator.ResponseCallback {
    final BookingActivity activity;

    @Override
    public final void onSuccess(int code, String response) {
        Gson dispatcher = activity.jsonConverter;
        // A null body skips parsing, and casting the null result also gives null.
        Object parsed = response == null ? null : dispatcher.fromJson(new StringReader(response), ResponseData.class);
        final ResponseData data = (ResponseData) ResponseData.class.cast(parsed);
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.showAlert(data.message);
            }
        });
    }

    @Override
    public final void onFailed(int code, final String message, String response, String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.showAlert(message);
                BookingActivity.getDiscountCodeView(activity).setText("");
            }
        });
    }

    ErrorCallback2(BookingActivity activity) {
        this.activity = activity;
    }
}
