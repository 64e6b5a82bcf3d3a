/*
 * Passes success straight through. On failure with code "1005", it shows the mapped alert through
 * BookingApi.showMessage and stops there; any other failure goes to the wrapped callback with no
 * alert. A null error code throws NullPointerException.
 */
package app.ui;

public final class SessionTimeoutCallback implements GpsLocator.ResponseCallback {
    private BookingApi api;
    private GpsLocator.ResponseCallback listener;

    public SessionTimeoutCallback(BookingApi api, GpsLocator.ResponseCallback callback) {

        this.api = api;
        listener = callback;
    }

    @Override
    public final void onSuccess(int code, String data) {
        listener.onSuccess(code, data);
    }

    @Override
    public final void onFailed(int i, String response, String exception, String url) {
        if (exception.equals("1005")) {
            api.showMessage(response, exception);
            return;
        }

        listener.onFailed(i, response, exception, url);
    }
}
