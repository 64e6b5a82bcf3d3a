package app.ui;

import android.app.Activity;

final class PendingTask extends TimedProgressDialog {
    private PendingTaskStarter owner;

    PendingTask(PendingTaskStarter ownerRef, boolean cancelable, Activity activity, String msg, String title) {
        super(cancelable, activity, 0, msg, title);
        this.owner = ownerRef;
    }

    @Override
    public final void onCountdownEnd() {
        this.owner.owner.runOnUiThread(new ResultDialogRunnable(this.owner.owner, 5));
    }
}
