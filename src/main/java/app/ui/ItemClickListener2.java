/*
 * Click listener that hands the ConfirmDialog4 itself to that dialog's listener, and does nothing
 * when no listener is set.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {

    private ConfirmDialog4 item;

    @Override
    public final void onClick(View v) {
        ConfirmDialog4 item = this.item;
        if (item.listener != null) {
            item.listener.onValue(item);
        }
    }

    public ItemClickListener2(ConfirmDialog4 dialog) {
        this.item = dialog;
    }

}
