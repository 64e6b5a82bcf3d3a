/*
 * Shows an alert reporting either that the avatar was removed or that a server error occurred; its
 * close button finishes the activity only on success. Because run builds a dialog, it must execute
 * on the UI thread.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brarador.Agribank3g.R;

final class AvatarResultDialog implements Runnable, DialogInterface.OnClickListener {

    private AvatarPickerActivity activity;
    private boolean isSuccess;

    AvatarResultDialog(AvatarPickerActivity activity, boolean isSuccess) {
        this.activity = activity;
        this.isSuccess = isSuccess;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity)
                .setMessage(isSuccess ? R.string.success_remove_avatar : R.string.error_server)
                .setNegativeButton(R.string.close, this)
                .create()
                .show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // On failure only the dialog is dismissed, and the activity stays open.
        if (isSuccess) {
            this.activity.finish();
        }
        dialog.dismiss();
    }
}
