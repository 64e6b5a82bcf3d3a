package app.ui;

import android.util.Pair;

/** Hands LocationProvider's successful response to its callback on the UI thread. */
final class ResponseUiTask implements Runnable {
    private final LocationProvider provider;

    ResponseUiTask(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        if (provider.callback != null) {
            provider.callback.onResult(new Pair<>(true, null));
        }
    }
}
