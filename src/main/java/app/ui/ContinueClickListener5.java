package app.ui;

import android.view.View;

/**
 * Moves to the passenger screen through the host activity.
 */
final class ContinueClickListener5 implements View.OnClickListener {
    private SelectPackageFragment fragment;

    final public void onClick(View view) {
        // Throws if the fragment's listener is null.
        fragment.listener.showFragment(PassengerFragment.newInstance(), true);
    }

    ContinueClickListener5(SelectPackageFragment fragment) {
        this.fragment = fragment;
    }
}
