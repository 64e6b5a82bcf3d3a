package app.ui;

import android.view.View;

public final class ProceedClickListener implements View.OnClickListener {
    private TripDetailActivity activity;

    public ProceedClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TripDetailActivity.showCancelDialog(this.activity);
    }
}
