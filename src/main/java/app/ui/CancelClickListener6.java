/*
 * A dialog button handler that only dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

final class CancelClickListener6 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
