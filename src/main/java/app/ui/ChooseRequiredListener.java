/*
 * Click listener that dismisses its NoticeDialog4 through the static
 * CreatePaymentDialog.dismissDialog helper; the clicked view is unused.
 */
package app.ui;

import android.view.View;

public final class ChooseRequiredListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public ChooseRequiredListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CreatePaymentDialog.dismissDialog(this.dialog);
    }
}
