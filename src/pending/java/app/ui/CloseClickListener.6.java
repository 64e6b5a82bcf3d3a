package app.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private FilterHistoryActivity activity;

    CloseClickListener(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
