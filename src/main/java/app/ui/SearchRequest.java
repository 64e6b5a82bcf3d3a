/*
 * Receives the callbacks of a network request that the super call builds with request type 2 and
 * the flag false. A successful result is handed to SearchRunnable on the UI thread. An error code
 * or a result notification sets the activity's status entry, under the key from access$7500, to 0
 * and refreshes through StatusRunnable. A retry request only shows the activity's load error.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class SearchRequest extends NetworkDialog {
    final SearchActivity2 searchActivity;

    @Override
    public final void showErrorCode(int code) {
        // Status 0 marks this request as ended without a result; SearchRunnable stores 1 on
        // success.
        searchActivity.statusMap.put(SearchActivity2.access$7500(searchActivity), 0);
        SearchActivity2 activity = searchActivity;
        activity.runOnUiThread(new StatusRunnable(activity));
    }

    @Override
    public final void notifyResult(int code, String message, String details) {
        searchActivity.statusMap.put(SearchActivity2.access$7500(searchActivity), 0);
        SearchActivity2 activity = searchActivity;
        activity.runOnUiThread(new StatusRunnable(activity));
    }

    SearchRequest(SearchActivity2 searchActivity, Activity activity, JSONObject request) {
        super(activity, request, 2, false);
        this.searchActivity = searchActivity;
    }

    @Override
    public final void showRetryDialog(JSONObject request, int code, boolean retry) {
        SearchActivity2.showLoadError(searchActivity);
    }

    @Override
    public final void handleResult(String result) {
        searchActivity.runOnUiThread(new SearchRunnable(this, result));
    }
}
