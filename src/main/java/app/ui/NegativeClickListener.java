/*
 * Handles the retry dialog's negative button. It dismisses the NetworkDialog's current alert, then
 * runs the wrapped View listener, if there is one, with a null view.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

// Nút thử lại
final class NegativeClickListener implements DialogInterface.OnClickListener {
    private NetworkDialog dialog;
    private View.OnClickListener listener;

    NegativeClickListener(NetworkDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.alertDialog.dismiss();
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            // Wrapped listeners always get null here, so they must not use their view argument.
            listener.onClick(null);
        }
    }
}
