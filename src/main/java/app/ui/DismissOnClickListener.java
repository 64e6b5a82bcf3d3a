/*
 * Closes the RatingDialog's underlying dialog on click, but only while it is showing.
 */
package app.ui;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    private RatingDialog dialog;

    public DismissOnClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The RatingDialog is used through its BottomSheetDialogHelper type, which holds both the
        // dialog and the showing check.
        BottomSheetDialogHelper helper = this.dialog;
        if (helper.isDialogShowing()) {
            helper.dialog.dismiss();
        }
    }
}
