/*
 * ProgressTimeoutDialog opened by startTimer. When its timeout fires, it posts an ErrorDialogTask
 * with code 5 to the activity's UI thread.
 */
package app.ui;

import android.app.Activity;

final class TimeoutDialogHelper extends ProgressTimeoutDialog {
    private PaymentActivity activity;

    TimeoutDialogHelper(PaymentActivity baseActivity, boolean f, Activity activity, String s1, String s2) {
        super(false, activity, 0, s1, s2);
        this.activity = baseActivity;
    }

    @Override
    public final void onTimeout() {
        activity.runOnUiThread(new ErrorDialogTask(activity, 5));
    }
}
