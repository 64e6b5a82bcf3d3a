/*
 * Runs on the UI thread to add a fetched page of booking orders to the history screen, refresh its
 * list, and switch the screen to the completed state.
 */
package app.ui;

import java.util.ArrayList;

final class AppendResultRunnable implements Runnable {

    @Override
    public final void run() {
        this.owner.activity.entries.addAll(this.pending);
        HistoryAdapter6 adapter = this.owner.activity.adapter;
        ArrayList entries = this.owner.activity.entries;
        // The adapter keeps its own list, so it is cleared and refilled from the whole entries
        // list rather than just appended to.
        adapter.items.clear();
        adapter.items.addAll(entries);
        adapter.notifyDataSetChanged();
        this.owner.activity.runOnUiThread(new StateUpdater(this.owner.activity, BaseActivity5.ActivityState.COMPLETE));
    }

    AppendResultRunnable(HistoryResponseCallback owner, ArrayList pending) {
        this.owner = owner;
        this.pending = pending;
    }

    private HistoryResponseCallback owner;
    private ArrayList pending;
}
