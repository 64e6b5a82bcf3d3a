/*
 * Opens a new DepartureTimeFragment through the hosting fragment's listener when the departure
 * time view is tapped, passing true to showFragment.
 */
package app.ui;

import android.view.View;

final class DepartureTimeClickListener implements View.OnClickListener {
    private SelectPackageFragment fragment;

    final public void onClick(View view) {
        fragment.listener.showFragment(DepartureTimeFragment.newInstance(), true);
    }

    DepartureTimeClickListener(SelectPackageFragment fragment) {
        this.fragment = fragment;
    }
}
