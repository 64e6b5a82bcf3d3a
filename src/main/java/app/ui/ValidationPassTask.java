package app.ui;

// Posted by ValidationCallback when the reply carries the expected code (written from its caller).
public final class ValidationPassTask implements Runnable {
    private ValidationCallback host;

    @Override
    public final void run() {
        this.host.listener.onSuccess(Boolean.TRUE);
    }

    public ValidationPassTask(ValidationCallback validationCallback) {
        this.host = validationCallback;
    }
}
