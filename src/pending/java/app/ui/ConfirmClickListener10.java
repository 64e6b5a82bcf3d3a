/*
 * Click listener tied to one ActionDialog. When leftAction is set, it dismisses the dialog and
 * then calls leftAction.onConfirm. Otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

public final class ConfirmClickListener10 implements View.OnClickListener {

    private ActionDialog dialog;

    @Override
    public final void onClick(View v) {
        ActionDialog dialog = this.dialog;
        if (dialog.leftAction != null) {
            // The dialog is closed before the action runs.
            dialog.dismiss();
            dialog.leftAction.onConfirm();
        }
    }

    public ConfirmClickListener10(ActionDialog dialog) {
        this.dialog = dialog;
    }

}
