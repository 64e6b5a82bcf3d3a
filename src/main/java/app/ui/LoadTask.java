/*
 * Runnable that, when run, reports failure by calling onError on the listener held by the given
 * string-list callback.
 */
package app.ui;

public final class LoadTask implements Runnable {
    private StringListCallback host;

    @Override
    public final void run() {
        this.host.listener.onError();
    }

    public LoadTask(StringListCallback stringListCallback) {
        this.host = stringListCallback;
    }
}
