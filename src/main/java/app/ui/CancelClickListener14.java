/*
 * A dialog button handler that cancels the dialog, which also fires the dialog's cancel listener.
 */
package app.ui;

import android.content.DialogInterface;

final class CancelClickListener14 implements DialogInterface.OnClickListener {
    CancelClickListener14() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
