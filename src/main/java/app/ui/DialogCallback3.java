/*
 * Passes the refresh layout's pull-to-refresh event to SearchActivity2.onRefresh for the stored
 * activity.
 */
package app.ui;

final class DialogCallback3 implements RefreshLayout.RefreshListener {
    private SearchActivity2 host;

    @Override
    public final void onRefresh() {
        SearchActivity2.onRefresh(host);
    }

    DialogCallback3(SearchActivity2 p0) {
        host = p0;
    }
}
