/*
 * Runs on the UI thread for BaseActivity's loading observer, showing the activity's lazily created
 * LoadingDialog2 when visible is true and dismissing it otherwise.
 */
package app.ui;

final class DialogToggler implements Runnable {
    private BaseActivity activity;
    private boolean visible;

    @Override
    public final void run() {
        if (this.visible) {
            ((LoadingDialog2) this.activity.dialogHolder.getValue()).show();
        } else {
            ((LoadingDialog2) this.activity.dialogHolder.getValue()).dismiss();
        }
    }

    DialogToggler(BaseActivity baseActivity, boolean z) {
        this.activity = baseActivity;
        this.visible = z;
    }
}
