/*
 * Opens the HomeActivity's drawer from the end edge (right in left-to-right layouts) on each tap,
 * using the layout returned by HomeActivity.getDrawerLayout.
 */
package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;

final class DrawerClickListener implements View.OnClickListener {
    private HomeActivity activity;

    DrawerClickListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.getDrawerLayout(this.activity).openDrawer(GravityCompat.END);
    }
}
