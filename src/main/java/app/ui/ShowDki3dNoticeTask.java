/*
 * Runnable that builds a Dki3dNoticeDialog with the notice title, notice_dki3d message and agree
 * label; confirming it finishes the activity with RESULT_OK.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class ShowDki3dNoticeTask implements Runnable {
    final OtpConfirmActivity activity;

    ShowDki3dNoticeTask(OtpConfirmActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        new Dki3dNoticeDialog(this, this.activity, this.activity.getString(R.string.Lable_thongbao), this.activity.getString(R.string.notice_dki3d), this.activity.getString(R.string.Button_Agree));
    }
}
