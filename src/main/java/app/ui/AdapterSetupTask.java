/*
 * Runs on the UI thread after a page of history records is parsed, and shows the given list. On
 * the first page of a search the screen has no adapter, so it builds one with a DetailRowBinder
 * for row taps, attaches it to the list and swaps the note view for the list container. Later
 * pages only hand the new list to the existing adapter and refresh it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

final class AdapterSetupTask implements Runnable
{
    final TransactionHistoryActivity activity;
    private ArrayList list;
    
    AdapterSetupTask(final TransactionHistoryActivity activity, final ArrayList list) {
        this.activity = activity;
        this.list = list;
    }
    
    @Override
    public final void run() {
            // A null adapter marks a fresh search, because the search handler clears it before
            // sending the first request.
            if (this.activity.adapter == null) {
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
                final AdapterSetupTask adapterSetupTask = this;
                final TransactionHistoryActivity activity = adapterSetupTask.activity;
                final AccountHistoryAdapter adapter = new AccountHistoryAdapter<>(adapterSetupTask.activity, list, new DetailRowBinder(this));
                activity.adapter = adapter;
                this.activity.historyList.setLayoutManager(layoutManager);
                this.activity.historyList.setNestedScrollingEnabled(false);
                this.activity.historyList.setAdapter(this.activity.adapter);
                this.activity.historyContainer.setVisibility(View.VISIBLE);
                this.activity.noteView.setVisibility(View.GONE);
                return;
            }
            final AccountHistoryAdapter adapter2 = this.activity.adapter;
            final ArrayList items = list;
            // A null list leaves the records already on screen.
            if (items != null) {
                adapter2.records = items;
                adapter2.notifyDataSetChanged();
            }
        
    }
}
