/*
 * Runnable that BaseRequest posts to the UI thread to hand a parsed result to the callback, which
 * is read when it runs and skipped if null.
 */
package app.ui;

public final class SuccessNotifier implements Runnable {

    private BaseRequest request;
    private RequestType method;
    private Object response;

    public SuccessNotifier(BaseRequest request, RequestType method, Object response) {
        this.request = request;
        this.method = method;
        this.response = response;
    }

    public void run() {
        if (request.callback != null) {
            request.callback.onSuccess(method, response);
        }
    }
}
