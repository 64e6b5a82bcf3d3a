/*
 * Handles a tap on a sort radio button: a different option becomes the adapter's selection, every
 * row is rebound, and onSortChanged runs 300 ms later on the thread whose looper the Handler was
 * created on.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

final class SortSelectionListener implements View.OnClickListener, Runnable {
    private SortByAdapter adapter;
    private int position;

    final public void run() {
        adapter.listener.onSortChanged();
    }

    final public void onClick(View view) {
        // Tapping the option that is already selected does nothing, so onSortChanged fires only on
        // a real change.
        if (adapter.selected == null || !adapter.selected.equals(adapter.entries.get(position).getValue())) {
            adapter.selected = adapter.entries.get(position).getValue();
            adapter.notifyDataSetChanged();
            new Handler().postDelayed(SortSelectionListener.this, 300);
        }
    }

    SortSelectionListener(SortByAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
