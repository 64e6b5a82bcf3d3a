/*
 * Click handler that closes the owning activity's message dialog each time the bound view is
 * tapped.
 */
package app.ui;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    private OrderTimeActivity dialog;
    DialogDismissListener(OrderTimeActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getMessageDialog().dismiss();
    }
}
