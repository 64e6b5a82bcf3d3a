/*
 * Dialog button for RatingFragment that dismisses the dialog first and then calls submitRating, so
 * the dialog is closed before any submission work starts.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener3 implements View.OnClickListener {
    private RatingFragment target;
    private NoticeDialog4 dialog;

    public CloseClickListener3(RatingFragment target, NoticeDialog4 dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RatingFragment fragment = this.target;
        Dialog dialogHost = this.dialog;
        dialogHost.dismiss();
        fragment.submitRating();
    }
}
