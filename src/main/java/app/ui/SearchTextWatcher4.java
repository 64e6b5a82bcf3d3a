/*
 * Schedules hotel searches in HotelNavigator as the text changes. Every change first stores the
 * current time in lastTimestamp. Non-empty text posts RUNNING through StatusUpdater and queues a
 * SearchTask with the text and that stamp 500 ms later; empty text clears resultItems and posts
 * CANCELLED.
 */
package app.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Calendar;

/**
 *  Text watcher for search input.
 */
final class SearchTextWatcher4 implements TextWatcher {
    private HotelNavigator activity;

    SearchTextWatcher4(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        HotelNavigator navigator = this.activity;
        String text = charSequence.toString();
        // Each SearchTask gets the stamp of its own change, while lastTimestamp always holds the
        // latest one, even after a clear.
        String ts = navigator.lastTimestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        if (text != null && text.length() != 0) {
            HotelNavigator.SearchState running = HotelNavigator.SearchState.RUNNING;
            navigator.runOnUiThread(new StatusUpdater(navigator, running));
            (new Handler()).postDelayed(new SearchTask(navigator, text, ts), 500L);
            return;
        }
        navigator.resultItems.clear();
        HotelNavigator.SearchState cancelled = HotelNavigator.SearchState.CANCELLED;
        navigator.runOnUiThread(new StatusUpdater(navigator, cancelled));
    }
}
