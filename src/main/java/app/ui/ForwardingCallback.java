/*
 * Hands success and failure unchanged to the wrapped callback; it adds no alert and no filtering,
 * and the wrapped callback must not be null.
 */
package app.ui;

public final class ForwardingCallback implements GpsLocator.ResponseCallback {
    private GpsLocator.ResponseCallback listener;

    public ForwardingCallback(GpsLocator.ResponseCallback callback) {

        listener = callback;
    }

    @Override
    public final void onSuccess(int code, String data) {
        listener.onSuccess(code, data);
    }

    @Override
    public final void onFailed(int code, String response, String errorCode, String data) {
        listener.onFailed(code, response, errorCode, data);
    }
}
