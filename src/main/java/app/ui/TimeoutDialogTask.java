/*
 * Shows a timeout dialog on the held activity that cannot be cancelled, and acts as the listener
 * for its cancel button, while ReturnHomeClickListener handles the agree button. The cancel path
 * clears the session, requests finishAffinity, sets the result, dismisses the loading dialog and
 * then starts HomeActivity with fixed flags. Both button paths work only through the same activity
 * field.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class TimeoutDialogTask
        implements Runnable, View.OnClickListener {

    /**
     * ReturnHomeClickListener reads this field when its button is clicked.
     */
    final MainActivity2 activity;

    TimeoutDialogTask(MainActivity2 mainActivity2) {
        activity = mainActivity2;
    }

    @Override
    public final void run() {
        Dialog noticeDialog = (new NoticeDialog(activity)).reset().setMessage(this.activity.getString(com.brarador.Agribank3g.R.string.softotp_timeout)).setPositiveButton(this.activity.getString(com.brarador.Agribank3g.R.string.Button_Agree), new ReturnHomeClickListener(this)).setNegativeButton(this.activity.getString(com.brarador.Agribank3g.R.string.Button_Huy), this);
        noticeDialog.setCancelable(false);
        noticeDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, HomeActivity.class);
        intent.setFlags(67141632);
        SessionManager.clearSession();
        try {
            ActivityCompat.finishAffinity(this.activity);
        } catch (Exception e) {
        }
        this.activity.setResult(0);
        // Creates a dialog when none is set, so that the dismiss below always has a target.
        if (this.activity.loadingDialog == null) {
            this.activity.loadingDialog = new NoticeDialog(this.activity);
        }
        this.activity.loadingDialog.dismiss();
        // HomeActivity is started only after finishAffinity has been requested and the loading
        // dialog dismissed.
        this.activity.startActivity(intent);
    }
}
