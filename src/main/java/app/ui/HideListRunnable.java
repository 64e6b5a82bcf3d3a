/*
 * Hides the cinema list on the UI thread when a cinema response has no usable group list.
 */
package app.ui;

import android.view.View;

final class HideListRunnable implements Runnable {

    private CinemaFragment fragment;

    HideListRunnable(CinemaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.listView.setVisibility(View.GONE);
    }
}
