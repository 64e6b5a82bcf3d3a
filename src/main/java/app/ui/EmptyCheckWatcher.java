/*
 * Watches a text field and, after each edit, asks BookSeatActivity to load contacts while its
 * contactAdapter is still null; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyCheckWatcher implements TextWatcher {
    private BookSeatActivity activity;

    EmptyCheckWatcher(BookSeatActivity activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
        // This check runs on every edit, so loading is retried until contactAdapter becomes
        // non-null.
        if (this.activity.contactAdapter == null) {
            this.activity.loadContacts();
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
