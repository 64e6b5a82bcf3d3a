package app.ui;

import android.util.Pair;

/** Hands LocationProvider's error message to its callback on the UI thread. */
final class ErrorUiTask implements Runnable {
    private final LocationProvider provider;
    private final String message;

    ErrorUiTask(LocationProvider provider, String message) {
        this.provider = provider;
        this.message = message;
    }

    @Override
    public final void run() {
        if (provider.callback != null) {
            provider.callback.onResult(new Pair<>(false, message));
        }
    }
}
