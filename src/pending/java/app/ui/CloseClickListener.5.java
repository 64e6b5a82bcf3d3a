package app.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private FlightSortActivity activity;

    CloseClickListener(FlightSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
