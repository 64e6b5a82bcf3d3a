/*
 * Callbacks for a search request. Error codes and notifyResult both record status 0 under a new
 * request id and post a StatusRunnable. A retry prompt delegates to showLoadError, and a
 * successful response goes to PopulateListRunnable on the UI thread.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class SearchRequestHandler extends NetworkDialog {
    final SearchActivity2 searchActivity;

    @Override
    public final void showErrorCode(int code) {
        searchActivity.statusMap.put(SearchActivity2.nextRequestId(), 0);
        searchActivity.runOnUiThread(new StatusRunnable(searchActivity));
    }

    @Override
    public final void notifyResult(int code, String title, String text) {
        searchActivity.statusMap.put(SearchActivity2.nextRequestId(), 0);
        searchActivity.runOnUiThread(new StatusRunnable(searchActivity));
    }

    @Override
    public final void showRetryDialog(JSONObject data, int retryCount, boolean canceled) {
        SearchActivity2.showLoadError(searchActivity);
    }

    SearchRequestHandler(SearchActivity2 searchActivity2, Activity activity, JSONObject data) {
        super(activity, data, 3, false);
        this.searchActivity = searchActivity2;
    }

    @Override
    public final void handleResult(String responseJson) {
        // Parsing and adapter setup run inside PopulateListRunnable, so the views are touched only
        // on the UI thread.
        searchActivity.runOnUiThread(new PopulateListRunnable(this, responseJson));
    }
}
