/*
 * Handles the reply to a seat-and-food booking request of type 9. A parsed success body is handed
 * as text to the owning BookingTicketTask through onBookingResult. HTTP failures and server errors
 * record a status code on the task and may show a confirm dialog. A lost connection shows a retry
 * dialog; its retry button resends the same request once the network is back, or shows the dialog
 * again.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.BookTicketRespon;

import org.json.JSONObject;
import com.google.gson.Gson;

final class BookingTicketCallback extends ApiRequest {
    private BookingTicketTask task;
    final Activity activity;

    /**
     * Holds the failed call's error, payload, type and SSL flag so that retry can resend exactly
     * the same request.
     */
    class RetryClickListener implements View.OnClickListener {
        private ApiError error;
        final BookingTicketCallback callback;
        private boolean isSSLError;
        private JSONObject payload;
        private int type;

        RetryClickListener(BookingTicketCallback callback, ApiError apiError, JSONObject jSONObject, int i, boolean z) {
            this.callback = callback;
            this.error = apiError;
            this.payload = jSONObject;
            this.type = i;
            this.isSSLError = z;
        }

        @Override
        public void onClick(View v) {
            // Connectivity is checked at click time, so pressing retry while still offline shows
            // the dialog again instead of sending a request.
            if (DeviceUtils2.isNetworkConnected(this.callback.activity)) {
                this.callback.retry(this.error, this.payload, this.type, this.isSSLError);
            } else {
                this.callback.onConnectionError(this.error, this.payload, this.type, this.isSSLError);
            }
        }
    }

    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * context is passed to the base request along with type 9, while act is the activity used for
     * string lookups and dialogs.
     */
    BookingTicketCallback(BookingTicketTask _task, Activity context, JSONObject param, boolean showLoading, Activity act) {
        super(context, param, 9, showLoading);
        this.activity = act;
        this.task = _task;
    }

    @Override
    public final void onResponse(String responseDataJson) {
        BookTicketRespon baseRespon = new Gson().fromJson(responseDataJson, BookTicketRespon.class);
        this.task.onBookingResult(baseRespon.renRespon());
    }

    @Override
    public void onFailure(int httpErrorCode) {
        // The HTTP code is stored on the task before the dialog, so the task can read it while the
        // dialog is open.
        this.task.statusCode = httpErrorCode;
        String msg = this.activity.getString(R.string.vxp_interface_giandoan);
        ConfirmDialog3.showConfirm(this.activity, this.activity.getString(R.string.vxp_interface_giandoan));
    }

    @Override
    public void onError(int type, String error, String errorCode) {
        // errorCode must be numeric text; otherwise parseInt throws NumberFormatException before
        // statusCode changes or any dialog appears.
        this.task.statusCode = Integer.parseInt(errorCode);
        // The dialog appears only when the task refuses retry; the base task always returns false,
        // so by default every server error is shown.
        if (!this.task.isRetryAllowed()) {
            ConfirmDialog3.showConfirm(this.activity, error);
        }
    }

    @Override
    public void onConnectionError(ApiError error, JSONObject payload, int type, boolean isSSLError) {
        TwoButtonDialog2.show2(this.activity, this.activity.getString(R.string.vxp_notifi), this.activity.getString(R.string.vxp_error_internet), this.activity.getString(R.string.vxp_try_again), this.activity.getString(R.string.vxp_cancel), new RetryClickListener(this, error, payload, type, isSSLError), new CancelClickListener());
    }
}
