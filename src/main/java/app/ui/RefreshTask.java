/*
 * Runnable that, when run, reports failure through onError on the listener held by the given
 * profile callback.
 */
package app.ui;

public final class RefreshTask implements Runnable {
    private ProfileCallback host;

    @Override
    public final void run() {
        this.host.listener.onError();
    }

    public RefreshTask(ProfileCallback profileCallback) {
        this.host = profileCallback;
    }
}
