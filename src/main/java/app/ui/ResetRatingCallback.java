/*
 * Callback that receives the ConfirmDialog4 itself, resets the RatingFragment's rating view, and
 * then dismisses that dialog.
 */
package app.ui;

import android.app.Dialog;

public final class ResetRatingCallback implements ValueCallback3 {
    private RatingFragment target;

    public ResetRatingCallback(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final void onValue(Object o) {
        RatingFragment fragment = this.target;
        Dialog dialogHost = (ConfirmDialog4) o;
        fragment.resetRatingView();
        dialogHost.dismiss();
    }
}
