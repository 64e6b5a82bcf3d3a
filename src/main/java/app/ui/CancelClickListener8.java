/*
 * With a listener set, dismisses the dialog and then reports event 0 with a null item.
 */
package app.ui;

import android.view.View;

/**
 * Click handler triggered by cancel button
 */
final class CancelClickListener8 implements View.OnClickListener {

    private ConfirmDialog2 dialog;

    CancelClickListener8(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancel
        if (this.dialog.listener != null) {
            // Dismissal comes first; with no listener, the click does nothing.
            dialog.dismiss();
            dialog.listener.onItemEvent(0, null);
        }
    }
}
