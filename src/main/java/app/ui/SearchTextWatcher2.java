/*
 * Debounces the search in FriendSyncActivity: each change cancels any pending searchRunnable and
 * reposts it 300 ms later, so it runs once typing pauses; the clear button shows only while there
 * is text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher2 implements TextWatcher {
    private FriendSyncActivity activity;

    SearchTextWatcher2(FriendSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // With no search view nothing is scheduled, but the clear button still updates.
        boolean isExist = activity.search != null;
        if (isExist) {
            activity.search.removeCallbacks(activity.searchRunnable);
            activity.search.postDelayed(activity.searchRunnable, 300);
        }
        int v = s.length() == 0 ? View.GONE : View.VISIBLE;
        activity.clear.setVisibility(v);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
