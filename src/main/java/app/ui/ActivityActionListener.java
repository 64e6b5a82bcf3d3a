package app.ui;

import android.view.View;

public final class ActivityActionListener implements View.OnClickListener {
    private TripDetailActivity activity;

    @Override
    public final void onClick(View view) {
        TripDetailActivity.showContactDialog(this.activity);
    }

    public ActivityActionListener(TripDetailActivity activity) {
        this.activity = activity;
    }
}
