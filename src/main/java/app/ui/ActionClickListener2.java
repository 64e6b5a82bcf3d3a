/*
 * Forwards a click to the listener stored on a MessageDialog4, passing that same dialog as the
 * value, so one listener can serve several dialogs.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    private MessageDialog4 dialog;

    public ActionClickListener2(MessageDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog4 messageDialog = this.dialog;
        messageDialog.listener.onValue(messageDialog);
    }
}
