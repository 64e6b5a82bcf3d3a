/*
 * Checks the host's status map in index order: the first 0 shows the load error and stops, and the
 * first -1 stops silently. Otherwise loading may be ended and the results views are shown.
 */
package app.ui;

import android.view.View;

import java.util.Collections;

final class StatusRunnable implements Runnable {
    private SearchActivity2 host;

    @Override
    public final void run() {
        for (int i=0; i < host.statusMap.size(); i++ ) {
            if (host.statusMap.get(0+i) == 0) {
                SearchActivity2.showLoadError(host);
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
            host.refreshLayout.setLoading(false);
        }

        // Reached only when no status checked above was 0 or -1; the layout is switched to a state
        // named by a decoded string before the scroll view and list are shown.
        host.stateful.showState(StatefulLayout.decodeString(new char[]{}, 12).intern(), 0, null, null, null, null, Collections.emptyList());
        host.scrollView.setVisibility(View.VISIBLE);
        host.nearbyRecycler.setVisibility(View.VISIBLE);
    }

    StatusRunnable(SearchActivity2 p0) {
        host = p0;
    }
}
