/*
 * Click listener that opens HomeActivity's drawer from the END edge: the right side in
 * left-to-right layouts and the left side in right-to-left ones.
 */
package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;

final class OpenDrawerClickListener implements View.OnClickListener {
    private HomeActivity home;

    OpenDrawerClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.getDrawerLayout(home).openDrawer(GravityCompat.END);
    }
}
