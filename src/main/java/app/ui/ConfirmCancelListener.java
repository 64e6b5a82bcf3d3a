/*
 * Click handler that closes the confirm screen with result 1133, then creates the screen's notice
 * dialog if it is absent and dismisses it.
 */
package app.ui;

import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener {
    private ConfirmActivity activity;

    ConfirmCancelListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(1133);
        activity.finish();
        BaseActivity6 screen = activity;
        if (screen.noticeDialog == null) {
            screen.noticeDialog = new NoticeDialog(screen);
        }
        screen.noticeDialog.dismiss();
    }
}
