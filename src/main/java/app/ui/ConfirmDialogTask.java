/*
 * Runnable that prepares the activity's shared NoticeDialog with the given message. It wires the
 * agree button to ConfirmAgreeClickListener and the cancel button to OpenHomeClickListener, and
 * makes the dialog non-cancelable.
 */
package app.ui;

import android.app.Dialog;

import com.brarador.Agribank3g.R;

public class ConfirmDialogTask implements Runnable {
    private MainActivity2 dialogHolder;
    private String message;

    public ConfirmDialogTask(MainActivity2 activity, String msg) {
        dialogHolder = activity;
        message = msg;
    }

    @Override
    public void run() {
        MainActivity2 activity = dialogHolder;
        String text = message;
        // The dialog is created on the first run and stored on the activity, so later runs reset
        // and reuse the same instance.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }

        Dialog dialog = activity.loadingDialog.reset().setMessage(text).setPositiveButton(activity.getString(R.string.Button_Agree), new ConfirmAgreeClickListener(activity))
                .setNegativeButton(activity.getString(R.string.Button_Huy), new OpenHomeClickListener(activity));
        // With both flags off, the user can leave the dialog only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    ConfirmDialogTask() {
    }
}
