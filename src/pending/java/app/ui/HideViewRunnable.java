package app.ui;

import android.view.View;

final class HideViewRunnable implements Runnable {
    private MainActivity home;

    HideViewRunnable(MainActivity a) {
        home = a;
    }

    @Override
    public final void run() {
        MainActivity.getLoadingView(home).setVisibility(View.GONE);
    }
}
