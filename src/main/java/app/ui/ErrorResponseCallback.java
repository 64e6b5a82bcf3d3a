/*
 * Handles the server reply to a booking cancellation request: the body is parsed into a
 * CancelBookingResponse on the UI thread and leads to one of three outcomes. A missing response
 * shows a generic error. A response that says cancelling is not possible shows the server's own
 * message. Otherwise the response goes to RoomBookingActivity.handleCancelResponse. onFailed is
 * empty, so a failed request leaves the screen unchanged.
 */
package app.ui;

import com.ralleza.entity.respon.CancelBookingResponse;
import com.brarador.Agribank3g.R;

import java.io.StringReader;

final class ErrorResponseCallback implements GpsLocator.ResponseCallback {
    final RoomBookingActivity activity;

    ErrorResponseCallback(RoomBookingActivity roomBookingActivity) {
        this.activity = roomBookingActivity;
    }

    @Override
    public final void onSuccess(int i, String str) {
        final String str2 = str;
        // Parsing, messages and the follow-up call are posted with runOnUiThread so they touch the
        // activity's views on the UI thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // A null body skips Gson and yields a null response, which the next check turns
                // into the generic error message.
                CancelBookingResponse cancelBookingResponse = (CancelBookingResponse) CancelBookingResponse.class.cast(str2 == null ? null : ErrorResponseCallback.this.activity.jsonConverter.fromJson(new StringReader(str2), CancelBookingResponse.class));
                if (cancelBookingResponse == null) {
                    ErrorResponseCallback.this.activity.showMessage((CharSequence) ErrorResponseCallback.this.activity.getString(R.string.bh_co_loi_xay_ra));
                } else if (!cancelBookingResponse.isPossibleCancel()) {
                    ErrorResponseCallback.this.activity.showMessage((CharSequence) cancelBookingResponse.getMessage());
                } else {
                    RoomBookingActivity.handleCancelResponse(ErrorResponseCallback.this.activity, cancelBookingResponse);
                }
            }
        });
    }

    @Override
    public final void onFailed(int i, String str, String str2, String str3) {
    }
}
