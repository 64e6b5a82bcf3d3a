/*
 * Network callback for SearchActivity2's search requests, built on NetworkDialog. A response
 * string is handed to a SearchResultTask on the UI thread. On failure it sets the request's entry
 * in the activity's statusMap to 0, stops the request helper's loading state and hides the loading
 * view. The cached flag decides whether the NetworkDialog behaviour also runs: when true, the
 * superclass notifies or shows the error or retry dialog; when false, errors return silently and
 * retries go to handleSilentFailure. The static counters flowSeed and flowCounter are shared by
 * all instances and stepped modulo 128 on most calls.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class SearchCallback3 extends NetworkDialog {
    private static long decodeKey = -9037896364472168017L;
    private static int flowCounter;
    private static int flowSeed = 1;
    final SearchActivity2 searchActivity;
    /**
     * When true, the failure callbacks also run the NetworkDialog behaviour.
     */
    private boolean cached;
    /**
     * Compared in notifyResult to choose which status tag is reset.
     */
    private String type;

    SearchCallback3(SearchActivity2 searchActivity2, Activity activity, JSONObject request, boolean requestFlag, String requestName, boolean isCached, String requestType) {
        super(activity, request, 4, requestFlag, requestName);
        this.searchActivity = searchActivity2;
        this.cached = isCached;
        this.type = requestType;
    }

    // Decodes an obfuscated string with the class key.
    private static String decryptChars(char[] encoded, int salt) {
        int next = flowSeed + 99;
        flowCounter = next % 128;
        // Each output char is the input char xor index * salt xor the low 16 bits of decodeKey, so
        // the output is as long as the input.
        char[] result = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            result[index] = (char) (int) (encoded[index] ^ index * salt ^ decodeKey);
        }
        String text = new String(result);
        next = flowCounter + 53;
        flowSeed = next % 128;
        return text;
    }

    @Override
    public final void handleResult(String response) {
        // The response string is not read here; SearchResultTask receives it on the UI thread.
        this.searchActivity.runOnUiThread(new SearchResultTask(this, response));
        int next = flowCounter + 1;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((SearchCallback3) null).callSuperHashCode();
    }

    @Override
    public final void notifyResult(int status, String message, String detail) {
        int next;
        // super.notifyResult runs only for cached requests, while the status reset below runs in
        // both cases.
        if (this.cached) {
            next = flowSeed + 117;
            flowCounter = next % 128;
            super.notifyResult(status, message, detail);
        }
        Integer tag;
        // type chooses between tag two and tag one, and either way 0 is stored for that tag.
        if (this.type.equals(decryptChars(new char[]{}, 34807).intern())) {
            next = flowCounter + 43;
            flowSeed = next % 128;
            tag = SearchActivity2.getTagTwo();
        } else {
            tag = SearchActivity2.getTagOne();
        }
        this.searchActivity.statusMap.put(tag, 0);
        SearchActivity2.getRequestHelper(this.searchActivity).setLoading(false);
        // 8 is View.GONE.
        SearchActivity2.getLoadingView(this.searchActivity).setVisibility(8);
        // StatusRunnable is posted after the map and the loading state have been updated.
        this.searchActivity.runOnUiThread(new StatusRunnable(this.searchActivity));
        next = flowCounter + 45;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((SearchCallback3) null).callSuperHashCode();
    }

    @Override
    public final void showErrorCode(int code) {
        int next = flowSeed + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            boolean isCached = this.cached;
            int length = ((Object[]) null).length;
            if (!isCached) {
                next = flowCounter + 1;
                flowSeed = next % 128;
                return;
            }
        } else if (!this.cached) {
            next = flowCounter + 1;
            flowSeed = next % 128;
            return;
        }
        // Only cached requests reach this point. An uncached request returns earlier, leaving the
        // helper's loading state and the loading view as they were.
        super.showErrorCode(code);
        SearchActivity2.getRequestHelper(this.searchActivity).setLoading(false);
        SearchActivity2.getLoadingView(this.searchActivity).setVisibility(8);
        next = flowCounter + 1;
        flowSeed = next % 128;
    }

    @Override
    public final void showRetryDialog(JSONObject request, int code, boolean retry) {
        // The loading view is hidden first on both paths.
        SearchActivity2.getLoadingView(this.searchActivity).setVisibility(8);
        int next;
        // Cached requests show the base retry dialog and keep the helper's loading state. Other
        // requests stop loading and let the activity handle the failure without a dialog.
        if (this.cached) {
            next = flowSeed + 7;
            flowCounter = next % 128;
            super.showRetryDialog(request, code, retry);
            return;
        }
        SearchActivity2.getRequestHelper(this.searchActivity).setLoading(false);
        SearchActivity2.handleSilentFailure(this.searchActivity);
        next = flowCounter + 123;
        flowSeed = next % 128;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
