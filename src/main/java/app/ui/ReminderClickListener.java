/*
 * Button listener that dismisses its NoticeDialog4; the cancel-booking reminder uses it as its
 * right button.
 */
package app.ui;

import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public ReminderClickListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
