package app.ui;

import android.view.View;

final class LoadingStateListener implements LayoutWatcher.GlobalLayoutCallback {
    private SearchActivity2 host;

    @Override
    public final void onChanged(boolean p0) {
        if (p0) {
            SearchActivity2.setSearching(host, p0);
            SearchActivity2.getEmptyView(host).setVisibility(View.GONE);
            SearchActivity2.getRecyclerView(host).setVisibility(View.VISIBLE);
            SearchActivity2.getInfoView(host).setVisibility(View.GONE);
        }
    }

    LoadingStateListener(SearchActivity2 p0) {
        host = p0;
    }
}
