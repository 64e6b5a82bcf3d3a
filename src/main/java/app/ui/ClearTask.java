/*
 * Runnable that, when run, reports failure through onError on the listener held by the given
 * settings callback.
 */
package app.ui;

public final class ClearTask implements Runnable {
    private SettingsCallback host;

    @Override
    public final void run() {
        this.host.listener.onError();
    }

    public ClearTask(SettingsCallback settingsCallback) {
        this.host = settingsCallback;
    }
}
