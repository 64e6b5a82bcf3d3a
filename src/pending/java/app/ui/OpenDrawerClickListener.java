package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;

final class OpenDrawerClickListener implements View.OnClickListener {
    private MainActivity home;

    OpenDrawerClickListener(MainActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.getDrawerLayout(home).openDrawer(GravityCompat.END);
    }
}
