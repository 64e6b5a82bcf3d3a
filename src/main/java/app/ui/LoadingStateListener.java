/*
 * Reacts to a CancelSuggestDialog result: only true switches the host into search mode, hides the
 * empty and info views and shows the results list, while false changes nothing.
 */
package app.ui;

import android.view.View;

final class LoadingStateListener implements CancelSuggestDialog.CancelSuggestListener {
    private SearchActivity2 host;

    @Override
    public final void onResult(boolean p0) {
        if (p0) {
            host.searchMode = p0;
            host.emptyView.setVisibility(View.GONE);
            SearchActivity2.getRecyclerView(host).setVisibility(View.VISIBLE);
            SearchActivity2.getInfoView(host).setVisibility(View.GONE);
        }
    }

    LoadingStateListener(SearchActivity2 p0) {
        host = p0;
    }
}
