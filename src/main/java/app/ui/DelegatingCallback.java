/*
 * Passes both results unchanged to the callback given at construction, adding no alert. BookingApi
 * uses it for fetchBookingHistory.
 */
package app.ui;

final class DelegatingCallback implements GpsLocator.ResponseCallback {
    private GpsLocator.ResponseCallback listener;

    DelegatingCallback(GpsLocator.ResponseCallback callback) {

        listener = callback;
    }

    @Override
    public final void onSuccess(int code, String data) {
        listener.onSuccess(code, data);
    }

    @Override
    public final void onFailed(int code, String response, String exception, String url) {
        listener.onFailed(code, response, exception, url);
    }
}
