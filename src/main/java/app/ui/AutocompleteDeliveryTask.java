/*
 * Runnable posted to the manager's handler that hands a list of place results to the repository's
 * callback. AutocompleteFallbackTask uses it to deliver fallback results.
 */
package app.ui;

import java.util.List;

public final class AutocompleteDeliveryTask implements Runnable {
    private List predictions;
    private AutocompletePredictionsCallback repository;

    @Override
    public final void run() {
        AutocompletePredictionsCallback r = this.repository;
        List results = this.predictions;
        // Runs on the handler's thread, so the callback gets results there rather than on the
        // fallback thread.
        r.callback.onResult(results);
    }

    public AutocompleteDeliveryTask(AutocompletePredictionsCallback autocompletePredictionsCallback,
                                    List<Place2> parsed) {
        this.repository = autocompletePredictionsCallback;
        this.predictions = parsed;
    }
}
