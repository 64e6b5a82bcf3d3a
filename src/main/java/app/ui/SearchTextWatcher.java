/*
 * Handles edits of the search field in two modes: while the choosing panel is visible, the text is
 * copied into the phone field; otherwise filtering is debounced and the clear button tracks
 * whether the field is empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {

    private SelectFriendActivity activity;

    SearchTextWatcher(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // In choosing mode this return skips both the filter and the clear-button update, so the
        // friend list keeps its last filter.
        if (activity.choosing.getVisibility() == View.VISIBLE) {
            activity.phoning.setText(s);
            return;
        }

        if (activity.search != null) {
            // Cancelling the pending run before posting again means a burst of keystrokes filters
            // once, 300 ms after the last one.
            activity.search.removeCallbacks(activity.searchRunnable);
            activity.search.postDelayed(activity.searchRunnable, 300);
        }

        activity.clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
