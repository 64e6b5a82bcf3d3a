package app.ui;

final class DialogCallback implements RefreshLayout.RefreshListener {
    private SearchActivity2 host;

    @Override
    public final void onRefresh() {
        SearchActivity2.onRefresh(host);
    }

    DialogCallback(SearchActivity2 p0) {
        host = p0;
    }
}
