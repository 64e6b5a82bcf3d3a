/*
 * Entry callback for a hotel search. Each reply is handed to a Runnable on the UI thread:
 * ResultRunnable on success, RoomLookupTask on failure.
 */
package app.ui;

final class SearchCallback implements GpsLocator.ResponseCallback {
    final SearchResultActivity2 activity;

    SearchCallback(SearchResultActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int httpCode, String response) {
        activity.runOnUiThread(new ResultRunnable(this, response));
    }

    @Override
    public final void onFailed(int httpCode, String code, String message, String group) {
        activity.runOnUiThread(new RoomLookupTask(this, message, code));
    }
}
