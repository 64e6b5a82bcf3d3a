/*
 * Sends each change of the search text to the adapter's filter, so the list narrows as the user
 * types; submitting adds nothing beyond that.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

/**
 * Passes search queries to the list adapter's filter.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private DialogListAdapter filterAdapter;

    SearchQueryListener(DialogListAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        filterAdapter.getFilter().filter(query);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
