/*
 * Hides the owning callback's activity loading layout; GONE also takes it out of the layout space.
 */
package app.ui;

import android.view.View;

final class HideLoadingRunnable2 implements Runnable {

    private HistoryResponseCallback owner;

    HideLoadingRunnable2(HistoryResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.loadingLayout.setVisibility(View.GONE);
    }
}
