/*
 * Click listener for an agree button that hands its captured NoticeDialog4 to
 * MarkerController.dismissDialog.
 */
package app.ui;

import android.view.View;

public final class DialogAgreeListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public DialogAgreeListener(NoticeDialog4 errorDialog) {
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(View view) {
        MarkerController.dismissDialog(this.dialog);
    }
}
