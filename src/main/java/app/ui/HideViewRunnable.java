/*
 * Runnable that hides HomeActivity's toolbar with View.GONE, so it takes no layout space; like any
 * view change, it must run on the UI thread.
 */
package app.ui;

import android.view.View;

final class HideViewRunnable implements Runnable {
    private HomeActivity home;

    HideViewRunnable(HomeActivity a) {
        home = a;
    }

    @Override
    public final void run() {
        HomeActivity.getToolbar(home).setVisibility(View.GONE);
    }
}
