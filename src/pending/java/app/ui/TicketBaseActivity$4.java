package app.ui;

import android.app.Activity;

final class TicketBaseActivity$4 extends AlertDialogBase {
    private TicketBaseActivity owner;

    TicketBaseActivity$4(TicketBaseActivity owner, boolean cancelable, Activity activity, String title, String message) {
        super(false, activity, 0, title, message);
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        this.owner.showErrorCode(5);
    }

}
