/*
 * On click, if the dialog has a rightAction, dismisses the dialog first and then invokes the
 * action; with no action set, the click does nothing.
 */
package app.ui;

import android.view.View;

/**
 * ActionDialog right action click listener, dismisses dialog and invokes callback.
 */
public final class RightActionClickListener implements View.OnClickListener {

    private ActionDialog dialog;


    public RightActionClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        ActionDialog actionDialog = this.dialog;
        if (actionDialog.rightAction != null) {
            actionDialog.dismiss();
            actionDialog.rightAction.invoke();
        }
    }
}
