package app.ui;

import android.view.View;

import java.util.Collections;

final class StatusRunnable implements Runnable {
    private SearchActivity2 host;

    @Override
    public final void run() {
        for (int i=0; i < host.statusMap.size(); i++ ) {
            if (host.statusMap.get(0+i) == 0) {
                SearchActivity2.restartSearch(host);
                return;
            }
            if (host.statusMap.get(0+i) == -1) {
                return;
            }
        }

        boolean no_data = true;
        for (int i=0; i < host.retryMap.size(); i++ ) {
            if (host.statusMap.get(0+i) == -1) {
                no_data = false;
            }
        }

        if (no_data) {
            SearchActivity2.getHelper(host).update(false);
        }

        SearchActivity2.getSearchEngine(host).report(StatefulLayout.decode(new char[]{}, 12).intern(), 0, null, null, null, null, Collections.emptyList());
        SearchActivity2.getResultsView(host).setVisibility(View.VISIBLE);
        SearchActivity2.getProgressBar(host).setVisibility(View.VISIBLE);
    }

    StatusRunnable(SearchActivity2 p0) {
        host = p0;
    }
}
