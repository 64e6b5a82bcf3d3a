/*
 * On click, calls resumePreview on the QrScanActivity and then dismisses its loading dialog. A
 * NoticeDialog is created first when none exists, so dismiss never runs on null.
 */
package app.ui;

import android.view.View;

final class DismissClickListener12 implements View.OnClickListener {
    private QrScanActivity activity;

    DismissClickListener12(QrScanActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        QrScanActivity activity = this.activity;
        activity.resumePreview();
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.dismiss();
    }

}
