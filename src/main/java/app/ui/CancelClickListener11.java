/*
 * Closes the given notice dialog when its view is clicked and does nothing else.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener11 implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public CancelClickListener11(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
