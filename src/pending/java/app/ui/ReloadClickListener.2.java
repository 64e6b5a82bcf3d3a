package app.ui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private MainActivity activity;

    ReloadClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.access$4100(this.activity);
    }
}
