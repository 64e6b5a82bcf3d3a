/*
 * Runs on the UI thread to apply one search result. It refills the activity's filteredEntities,
 * switches between the list and the empty-state view, then copies the filtered items into the
 * adapter and redraws.
 */
package app.ui;

import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;

final class FilterResultsTask implements Runnable {
    private SearchFilter filter;
    private Object values;

    FilterResultsTask(SearchFilter filter, Object values) {
        this.filter = filter;
        this.values = values;
    }

    @Override
    public final void run() {
        filter.activity.filteredEntities.clear();
        filter.activity.filteredEntities.addAll((ArrayList) values);
        // An empty result shows the empty-state view in place of the list; anything else shows the
        // list.
        if (values == null || ((ArrayList) values).size() != 0) {
            filter.activity.emptyView.setVisibility(View.GONE);
            filter.activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            filter.activity.emptyView.setVisibility(View.VISIBLE);
            filter.activity.recyclerView.setVisibility(View.GONE);
        }
        if (filter.activity.adapter != null) {
            SelectedItemAdapter adapter = filter.activity.adapter;
            AbstractCollection collection = filter.activity.filteredEntities;
            AbstractCollection items = adapter.items;
            // The adapter's own collection is cleared and refilled instead of replaced, so the
            // adapter keeps the same collection instance.
            if (items != null && items.size() > 0) {
                adapter.items.clear();
            }
            if (collection != null && collection.size() > 0) {
                adapter.items.addAll(collection);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
