/*
 * Runs the fallback address lookup on its own thread and posts the results back to the manager's
 * handler for delivery. AutocompleteCompleteListener starts it when autocomplete cannot deliver.
 */
package app.ui;

import java.util.List;

public final class AutocompleteFallbackTask implements Runnable {
    private AutocompletePredictionsCallback repository;

    @Override
    public final void run() {
        AutocompletePredictionsCallback r = this.repository;
        // Any exception from building or running the fallback request is swallowed, and then
        // nothing at all is delivered.
        try {
            AddressSearchManager mgr = r.manager;
            List results = AddressSearchManager.loadFallbackResults(mgr,
                    AddressSearchManager.getFallbackRequest(mgr));
            r.manager.handler.post(new AutocompleteDeliveryTask(r, results));
        } catch (Exception ex) {
        }
    }

    public AutocompleteFallbackTask(
            AutocompletePredictionsCallback autocompletePredictionsCallback) {
        this.repository = autocompletePredictionsCallback;
    }
}
