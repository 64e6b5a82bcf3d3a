/*
 * Runnable that, when run, reports failure by calling onError on the listener held by the given
 * validation callback.
 */
package app.ui;

public final class ReloadTask implements Runnable {
    private ValidationCallback host;

    @Override
    public final void run() {
        this.host.listener.onError();
    }

    public ReloadTask(ValidationCallback validationCallback) {
        this.host = validationCallback;
    }
}
