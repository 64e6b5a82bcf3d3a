/*
 * Debounces filtering in SearchableDialog: each change removes any pending filterRunnable from
 * searchInput and posts it again with a 300 ms delay, so it runs once, 300 ms after the last
 * change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher3 implements TextWatcher {
    private SearchableDialog dialog;

    SearchTextWatcher3(SearchableDialog dialog) {
        this.dialog =dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // We don't need it here
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // We don't need it here
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Before searchInput exists no filter is scheduled.
        if (dialog.searchInput != null) {
            dialog.searchInput.removeCallbacks(dialog.filterRunnable);
            dialog.searchInput.postDelayed(dialog.filterRunnable, 300L);
        }
    }
}
