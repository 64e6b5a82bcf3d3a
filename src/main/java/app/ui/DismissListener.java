/*
 * Handles clicks on the error dialog's positive button: sets result 2221, finishes the PIN screen,
 * then dismisses its shared dialog, creating one first if none exists.
 */
package app.ui;

import android.view.View;

final class DismissListener implements View.OnClickListener {

    private ConfirmPinActivity activity;

    DismissListener(ConfirmPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(2221);
        activity.finish();
        MainActivity2 host = activity;
        if (host.loadingDialog == null) {
            host.loadingDialog = new NoticeDialog(host);
        }
        host.loadingDialog.dismiss();
    }
}
