/*
 * Handles the cancel-booking tap on a BottomSheetFactory sheet by reusing the host activity's
 * single NoticeDialog4, which is created on first use. With no trip it shows a reminder whose
 * right button only dismisses. Otherwise it asks for confirmation: a disagree button dismisses,
 * and the right button runs CancelBookingConfirmListener.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

public final class CancelBookingClickListener implements View.OnClickListener {
    private BottomSheetFactory target;

    public CancelBookingClickListener(BottomSheetFactory target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetFactory sheet = this.target;
        // With no trip there is nothing to cancel, so only the reminder notice is set up before
        // returning.
        if (sheet.trip == null) {
            BaseActivity4 activity = sheet.activity;
            if (activity.alertDialog == null) {
                activity.alertDialog = new NoticeDialog4(activity);
            }
            NoticeDialog4 alert = activity.alertDialog;
            NoticeDialog4 modal = alert.reset();
            // keepOpen is set on the object that reset() returns, while the button listeners
            // receive the activity's dialog itself.
            modal.keepOpen = true;
            modal.setContentRes(R.string.cancel_book_require_choose).setRightClickListener(new ReminderClickListener(alert));
            return;
        }
        BaseActivity4 activity = sheet.activity;
        if (activity.alertDialog == null) {
            activity.alertDialog = new NoticeDialog4(activity);
        }
        NoticeDialog4 alert = activity.alertDialog;
        NoticeDialog4 modal = alert.reset();
        modal.keepOpen = true;
        NoticeDialog4 dialog = modal.setContentRes(R.string.cancel_book_confirm_title);
        DisagreeClickListener leftClickListener = new DisagreeClickListener(alert);
        dialog.setLeftButton(dialog.getContext().getString(R.string.disagree), leftClickListener);
        dialog.setRightClickListener(new CancelBookingConfirmListener(sheet, alert));
    }
}
