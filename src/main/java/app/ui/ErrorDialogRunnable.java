/*
 * Shows an error message in the activity's message dialog when run, and serves as that dialog's
 * positive-button listener: a click dismisses the dialog and then runs the activity's back
 * navigation.
 */
package app.ui;

import android.view.View;

final class ErrorDialogRunnable implements Runnable, View.OnClickListener {
    private String message;
    private ErrorMessageObserver owner;

    @Override
    public final void run() {
        this.owner.activity.getMessageDialog().useDefaultButton().showWithMessage(this.message).setPositiveListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Dismissing before onBackPressed closes the dialog before the screen starts to leave.
        this.owner.activity.getMessageDialog().dismiss();
        this.owner.activity.onBackPressed();
    }

    ErrorDialogRunnable(ErrorMessageObserver errorMessageObserver, String str) {
        this.owner = errorMessageObserver;
        this.message = str;
    }
}
