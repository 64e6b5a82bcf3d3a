/*
 * Runnable that BaseRequest posts to the UI thread to deliver an error. It reads the callback only
 * when it runs, so a callback cleared in the meantime is skipped.
 */
package app.ui;

public final class ErrorNotifier implements Runnable {

    private BaseRequest request;
    private RequestType method;
    private Throwable error;
    private String message;

    public ErrorNotifier(BaseRequest request, RequestType method, Throwable error,
                         String message) {
        this.request = request;
        this.method = method;
        this.error = error;
        this.message = message;
    }

    public void run() {
        if (request.callback != null) {
            request.callback.onError(method, error, message);
        }
    }
}
