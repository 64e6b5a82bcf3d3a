/*
 * A progress dialog for ticket screens that, on timeout, asks its TicketBaseActivity to show error
 * code 5.
 */
package app.ui;

import android.app.Activity;

final class ProgressTask extends ProgressTimeoutDialog {
    private TicketBaseActivity owner;

    ProgressTask(TicketBaseActivity owner, boolean cancelable, Activity activity, String title, String message) {
        // The dialog is always built non-cancelable: false is passed whatever cancelable holds.
        super(false, activity, 0, title, message);
        this.owner = owner;
    }

    @Override
    public final void onTimeout() {
        this.owner.showErrorCode(5);
    }

}
