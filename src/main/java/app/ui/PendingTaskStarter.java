/*
 * Creates a PendingTask2 from the UI thread and stores it as the activity's pendingTask, so that
 * dismissPendingTask can close it later.
 */
package app.ui;

final class PendingTaskStarter implements Runnable {
    final BaseBookingActivity owner;
    private boolean cancelable = false;
    private String message = null;

    PendingTaskStarter(BaseBookingActivity ownerRef, boolean z, String str) {
        this.owner = ownerRef;
        this.cancelable = false;
        this.message = str;
    }

    @Override
    public final void run() {
        this.owner.pendingTask = new PendingTask2(this, this.cancelable, this.owner, null, this.message);
    }
}
