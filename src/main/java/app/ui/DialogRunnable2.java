/*
 * A Runnable that, when run, shows the SesBaseActivity's progress indicator while showOnRun is
 * true and dismisses it otherwise.
 */
package app.ui;

public final class DialogRunnable2 implements Runnable {
    private SesBaseActivity activity;
    private boolean showOnRun;

    @Override
    public final void run() {
        if (this.showOnRun) {
            this.activity.showProgress();
        } else {
            this.activity.dismissProgress();
        }
    }

    public DialogRunnable2(SesBaseActivity sesBaseActivity, boolean z) {
        this.activity = sesBaseActivity;
        this.showOnRun = true;
    }
}
