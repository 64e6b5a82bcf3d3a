package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;

final class DrawerClickListener implements View.OnClickListener {
    private MainActivity activity;

    DrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.access$3800(this.activity).openDrawer(GravityCompat.END);
    }
}
