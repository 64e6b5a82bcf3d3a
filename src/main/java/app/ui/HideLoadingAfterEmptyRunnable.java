/*
 * Hides the loading indicator on the UI thread after a history page comes back empty; other views
 * stay as they are.
 */
package app.ui;

import android.view.View;

final class HideLoadingAfterEmptyRunnable implements Runnable {

    HideLoadingAfterEmptyRunnable(HistoryResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.loadingLayout.setVisibility(View.GONE);
    }

    private HistoryResponseCallback owner;
}
