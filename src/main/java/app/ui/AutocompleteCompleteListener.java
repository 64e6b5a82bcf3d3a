/*
 * Receives the completion of a Places autocomplete request and routes the outcome. On success the
 * predictions are parsed and an AutocompleteListDeliveryTask is posted to the manager's handler.
 * Any other outcome starts AutocompleteFallbackTask on a new thread.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.List;

public final class AutocompleteCompleteListener implements OnCompleteListener {
    private AutocompletePredictionsCallback repository;

    @Override
    public final void onComplete(Task task) {
        AutocompletePredictionsCallback r = this.repository;
        // Returns early only on success with a non-null callback. An unsuccessful task, an
        // exception while parsing, or a null callback all fall through to the fallback thread.
        try {
            if (task.isSuccessful()) {
                List results = AddressSearchManager.parsePredictions(
                        (FindAutocompletePredictionsResponse) task.getResult());
                if (r.callback != null) {
                    r.manager.handler.post(new AutocompleteListDeliveryTask(r, results));
                    return;
                }
            }
        } catch (Exception ex) {
        }
        // The fallback runs off the listener's thread because its lookup blocks.
        new Thread(new AutocompleteFallbackTask(r)).start();
    }

    public AutocompleteCompleteListener(
            AutocompletePredictionsCallback autocompletePredictionsCallback) {
        this.repository = autocompletePredictionsCallback;
    }
}
