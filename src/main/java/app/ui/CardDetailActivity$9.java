/*
 * When clicked, dismisses the dialog that was passed in at construction.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

final class CardDetailActivity$9 implements View.OnClickListener {
    private Dialog dialog;

    CardDetailActivity$9(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
    }


}
