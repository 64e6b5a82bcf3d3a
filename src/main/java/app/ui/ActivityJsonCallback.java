/*
 * Adapts a NetworkDialog request to the search screen: a retry request shows the host's load
 * error, a result string goes to a SessionSaveTask on the UI thread, and the error-code and notify
 * callbacks do nothing.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class ActivityJsonCallback extends NetworkDialog {
    private SearchActivity2 host;

    @Override
    public final void showRetryDialog(JSONObject p0, int p1, boolean p2) {
        SearchActivity2.showLoadError(host);
    }

    @Override
    public final void handleResult(String p0) {
        host.runOnUiThread(new SessionSaveTask(p0));
    }

    @Override
    public final void showErrorCode(int p0) {}

    @Override
    public final void notifyResult(int p0, String p1, String p2) {}

    ActivityJsonCallback(SearchActivity2 p0, Activity p1, JSONObject p2) {
        // The activity and request body go up with fixed arguments 1 and false; host stays null
        // until the super call returns.
        super(p1, p2, 1, false);
        host = p0;
    }
}
