/*
 * Turns an error code into a message, cancels any busy task, clears the loading flag and then
 * posts the dialog runnable to the UI thread, unless the activity is finishing.
 */
package app.ui;

final class TicketBaseActivity$5 implements Runnable {
    final TicketBaseActivity owner;
    private int errorCode;

    TicketBaseActivity$5(TicketBaseActivity owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The message is resolved before cancelling, so its lookup does not depend on the task's
        // state.
        String str = TicketUtils.getErrorMessage(this.owner, this.errorCode);
        if (TicketBaseActivity.isBusy(this.owner)) {
            this.owner.cancelTask();
        }
        this.owner.loading = false;
        if (!this.owner.isFinishing()) {
            this.owner.runOnUiThread(new TicketBaseActivity$5$1(this, str));
        }
    }
}
