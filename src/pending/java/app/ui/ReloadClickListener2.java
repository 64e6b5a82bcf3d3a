package app.ui;

import android.view.View;

final class ReloadClickListener2 implements View.OnClickListener {
    private MainActivity activity;

    ReloadClickListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.access$4100(this.activity);
    }
}
