/*
 * Forwards each change of the search text to the activity's SearchFilter; the other two
 * TextWatcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchWatcher implements TextWatcher {
    private MultiSelectActivity activity;

    SearchWatcher(MultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int before, int after, int count) {
        // Filter.filter runs performFiltering on a worker thread, and the result comes back
        // through publishResults.
        activity.searchFilter.filter(charSequence.toString());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
