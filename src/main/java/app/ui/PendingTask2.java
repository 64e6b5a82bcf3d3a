/*
 * A timed progress dialog that, on timeout, posts a ResultDialogRunnable with code 5 to the UI
 * thread of the activity its PendingTaskStarter holds.
 */
package app.ui;

import android.app.Activity;

final class PendingTask2 extends TimedProgressDialog {
    private PendingTaskStarter owner;

    PendingTask2(PendingTaskStarter ownerRef, boolean cancelable, Activity activity, String msg, String title) {
        super(cancelable, activity, 0, msg, title);
        this.owner = ownerRef;
    }

    @Override
    public final void onTimeout() {
        this.owner.owner.runOnUiThread(new ResultDialogRunnable(this.owner.owner, 5));
    }
}
