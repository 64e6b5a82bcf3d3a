package app.ui;

import android.view.View;

public final class DismissAndRunListener implements View.OnClickListener {
    private TripDetailActivity activity;
    private NoticeDialog4 dialog;

    @Override
    public final void onClick(View view) {
        TripDetailActivity activity = this.activity;
        this.dialog.dismiss();
        activity.submitRating();
    }

    public DismissAndRunListener(TripDetailActivity activity, NoticeDialog4 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
