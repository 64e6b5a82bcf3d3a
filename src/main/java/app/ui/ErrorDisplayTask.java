/*
 * Carries a code and message to the UI thread and hands them to onRequestFailed, which in
 * PaymentActivity only clears busy unless a subclass overrides it.
 */
package app.ui;

final class ErrorDisplayTask implements Runnable {
    private PaymentActivity activity;
    private int code;
    private String message;

    ErrorDisplayTask(PaymentActivity activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.activity.onRequestFailed(this.code, this.message);
    }
}
