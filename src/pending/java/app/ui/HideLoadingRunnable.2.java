package app.ui;

import android.view.View;

final class HideLoadingRunnable implements Runnable {

    private HistoryResponseCallback owner;

    HideLoadingRunnable(HistoryResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.loadingLayout.setVisibility(View.GONE);
    }
}
