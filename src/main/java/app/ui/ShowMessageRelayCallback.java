/*
 * Passes success through unchanged. Each failure queues an alert through BookingApi.showMessage
 * and is then passed on, so the error code must be non-null; BookingApi uses it for
 * sendPaymentNotice.
 */
package app.ui;

public final class ShowMessageRelayCallback implements GpsLocator.ResponseCallback {
    private BookingApi api;
    private GpsLocator.ResponseCallback listener;

    public ShowMessageRelayCallback(BookingApi api, GpsLocator.ResponseCallback callback) {

        this.api = api;
        listener = callback;
    }

    @Override
    public final void onSuccess(int code, String data) {
        listener.onSuccess(code, data);
    }

    @Override
    public final void onFailed(int i, String response, String exception, String url) {
        api.showMessage(response, exception);

        listener.onFailed(i, response, exception, url);
    }
}
