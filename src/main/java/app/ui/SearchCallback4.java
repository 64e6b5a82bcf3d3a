/*
 * NetworkDialog callback for SearchActivity3 that keeps the options of one search request. It
 * passes the response string, together with itself, to a ResponseHandler2 run on the UI thread.
 */
package app.ui;

import android.app.Activity;

import org.json.JSONObject;

final class SearchCallback4 extends NetworkDialog {
    final SearchActivity3 owner;
    /**
     * stopOnEmpty, clearList and the sort pair are only stored here; ResponseHandler2 gets this
     * object and can read them.
     */
    final boolean stopOnEmpty;
    final boolean clearList;
    final String sortType;
    final String sortValue;

    SearchCallback4(SearchActivity3 parent,
                          Activity context, JSONObject request, boolean showDialog, boolean stopOnEmpty, boolean clearList, String type, String value) {
        super(context, request, 4, showDialog);
        this.owner = parent;
        this.stopOnEmpty = stopOnEmpty;
        this.clearList = clearList;
        this.sortType = type;
        this.sortValue = value;
    }

    @Override
    public final void handleResult(String result) {
        this.owner.runOnUiThread(new ResponseHandler2(this, result));
    }

}
