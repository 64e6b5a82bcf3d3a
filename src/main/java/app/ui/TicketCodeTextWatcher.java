/*
 * Watches the ticket-code input. It keeps the InputValidationWatcher behaviour set up with the 200
 * argument and the given filter type, and after each change it refreshes hasActiveFilter so the
 * Apply button chooses between the full list and the filter path.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

final class TicketCodeTextWatcher extends InputValidationWatcher {
    private HistoryTicketActivity owner;

    TicketCodeTextWatcher(final HistoryTicketActivity historyActivity, final Activity activity, EditText text, ActivityCodes.InputFilterType inputFilterType) {
        super(activity, text, 200, inputFilterType);
        this.owner = historyActivity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The base watcher handles the change first, then the filter flag is recomputed from the
        // current field texts.
        super.onTextChanged(s, start, before, count);
        owner.hasActiveFilter = owner.hasFilterInput();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
}
