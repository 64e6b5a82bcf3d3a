package app.ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    private RatingFragment target;

    public CancelListener(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.target.resetRatingView();
        dialog.dismiss();
    }
}
