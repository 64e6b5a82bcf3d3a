/*
 * Callback that, given the confirm dialog, clears the owning trip screen's rating state and then
 * dismisses that dialog.
 */
package app.ui;

import android.app.Dialog;

public final class ConfirmDialogCallback implements ValueCallback3 {

    private TripDetailActivity owner;

    public ConfirmDialogCallback(TripDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onValue(Object object) {
        Dialog dialog = (ConfirmDialog4) object;
        owner.resetRatingState();
        dialog.dismiss();
    }
}
