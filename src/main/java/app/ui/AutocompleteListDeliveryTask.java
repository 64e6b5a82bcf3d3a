/*
 * Runnable that delivers parsed autocomplete predictions to the repository's callback on the
 * handler's thread.
 */
package app.ui;

import java.util.List;

public final class AutocompleteListDeliveryTask implements Runnable {
    private List predictions;
    private AutocompletePredictionsCallback repository;

    @Override
    public final void run() {
        AutocompletePredictionsCallback r = this.repository;
        List list = this.predictions;
        // AutocompleteCompleteListener checked callback for null before posting, so this call
        // relies on it still being set.
        r.callback.onResult(list);
    }

    public AutocompleteListDeliveryTask(
            AutocompletePredictionsCallback autocompletePredictionsCallback, List<Place2> results) {
        this.repository = autocompletePredictionsCallback;
        this.predictions = results;
    }
}
