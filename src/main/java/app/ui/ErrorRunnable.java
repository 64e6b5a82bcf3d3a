package app.ui;

final class ErrorRunnable implements Runnable {
    private BaseActivity3 activity;
    private int code;
    private String message;

    ErrorRunnable(BaseActivity3 activity, int code, String body) {
        this.activity = activity;
        this.code = code;
        this.message = body;
    }

    @Override public final void run() {
        this.activity.handleError(this.code, this.message);
    }
}
