/*
 * Shows a notification dialog with the given message on the owner activity unless it is finishing,
 * and stores the dialog in the owner so DialogCallback can dismiss it.
 */
package app.ui;

final class TicketBaseActivity$5$1 implements Runnable {
    private TicketBaseActivity$5 parent;
    private String message;

    TicketBaseActivity$5$1(TicketBaseActivity$5 parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!this.parent.owner.isFinishing()) {
            // The owner is checked again here because the activity may have started finishing
            // after this runnable was posted.
            this.parent.owner.dialog = new NotificationDialog(this.parent.owner, this.message, "", "", new DialogCallback(this.parent.owner));
            this.parent.owner.dialog.show();
        }
    }
}
