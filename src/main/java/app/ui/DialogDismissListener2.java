package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel closes the dialog and leaves the point's note unchanged.
 */
final class DialogDismissListener2 implements View.OnClickListener {
    private Dialog dialog;
    DialogDismissListener2(Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
