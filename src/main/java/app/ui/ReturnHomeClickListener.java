/*
 * Handles the agree button of TimeoutDialogTask's timeout dialog. It sets the result, clears the
 * session, opens LoginActivity, dismisses the loading dialog and finishes the task's activities,
 * reading everything through the task's activity field.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class ReturnHomeClickListener
        implements android.view.View.OnClickListener {
    private TimeoutDialogTask task;

    ReturnHomeClickListener(TimeoutDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(View p1) {
        task.activity.setResult(0);
        Intent intent2 = new Intent(task.activity, LoginActivity.class);
        intent2.setFlags(67141632);
        SessionManager.clearSession();
        task.activity.startActivity(intent2);
        MainActivity2 mainActivity2 = task.activity;
        // A dialog is created here only so that dismiss has a non-null target.
        if (mainActivity2.loadingDialog == null) {
            NoticeDialog noticeDialog = new NoticeDialog(mainActivity2);
            mainActivity2.loadingDialog = noticeDialog;
        }
        mainActivity2.loadingDialog.dismiss();
        try {
            ActivityCompat.finishAffinity(task.activity);
        } catch (Exception exception) {
        } finally {
            // finish runs even when finishAffinity throws, so the current activity is always asked
            // to close.
            task.activity.finish();
        }
    }
}
