/*
 * UI-thread step that wraps the result list in a new SearchResultAdapter and sets it on the list
 * view of the SearchTask's HotelNavigator, replacing any earlier adapter.
 */
package app.ui;

import java.util.ArrayList;

/**
 *   Binds search results to the list view.
 */
final class ResultAdapterBinder implements Runnable {
    private SearchTask searchTask;
    private ArrayList results;

    ResultAdapterBinder(SearchTask task, ArrayList result) {
        this.searchTask = task;
        this.results = result;
    }

    @Override
    public final void run() {
        SearchResultAdapter adapter = new SearchResultAdapter(BaseActivity5.getCurrentActivity(), this.results);
        HotelNavigator.getListView(this.searchTask.navigator).setAdapter(adapter);
    }
}
