/*
 * When the dialog is cancelled, resets the rating fragment's rating view and then dismisses the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelListener3 implements DialogInterface.OnCancelListener {
    private RatingFragment target;

    public CancelListener3(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.target.resetRatingView();
        dialog.dismiss();
    }
}
