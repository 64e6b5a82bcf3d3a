package app.ui;

import android.view.View;

public final class SupportCallAndFinishListener implements View.OnClickListener {
    private TripDetailActivity activity;
    private NoticeDialog4 dialog;

    @Override
    public final void onClick(View view) {
        TripDetailActivity activity = this.activity;
        dialog.dismiss();
        UiActions.dial(activity, activity.getString(com.brarador.Agribank3g.R.string.SUPPORT_PHONE_NUMBER));
        activity.setResult(-1);
        activity.finish();
    }

    public SupportCallAndFinishListener(TripDetailActivity activity, NoticeDialog4 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
