/*
 * Click listener that closes its NoticeDialog4 through the static RatingFragment.dismissDialog
 * helper and ignores the clicked view.
 */
package app.ui;

import android.view.View;

public final class ConfirmClickListener2 implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public ConfirmClickListener2(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RatingFragment.dismissDialog(this.dialog);
    }
}
