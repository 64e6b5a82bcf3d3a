/*
 * Closes the owner activity's current dialog, if one is open and showing, whenever the lookup
 * dialog delivers its result.
 */
package app.ui;

public final class DialogCallback implements LookupDialog.ResultListener {
    private TicketBaseActivity owner;

    public DialogCallback(TicketBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String result, int state) {
        // The owner's dialog field is rechecked here, so an absent or already hidden dialog is
        // left alone.
        if (this.owner.dialog != null && this.owner.dialog.isShowing()) {
            this.owner.dialog.dismiss();
        }
    }

}
