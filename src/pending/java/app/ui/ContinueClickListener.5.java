package app.ui;

import android.view.View;

/**
 * Moves to the passenger screen through the host activity.
 */
final class ContinueClickListener implements View.OnClickListener {
    private SelectPackageFragment fragment;

    final public void onClick(View view) {
        // Throws if the fragment's listener is null.
        fragment.listener.showFragment(PassengerFragment.newInstance(), true);
    }

    ContinueClickListener(SelectPackageFragment fragment) {
        this.fragment = fragment;
    }
}
