/*
 * Hides the activity's progress dialog if it is showing, then shows a server-error toast; it
 * touches views, so it must run on the UI thread.
 */
package app.ui;

import android.widget.Toast;

import com.brarador.Agribank3g.R;

final class ErrorToastRunnable implements Runnable {

    private AvatarPickerActivity activity;

    ErrorToastRunnable(AvatarPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!(this.activity.progressDialog == null || !this.activity.progressDialog.isShowing())) {
            this.activity.progressDialog.dismiss();
        }
        // The literal 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this.activity, this.activity.getString(R.string.error_server), 1).show();
    }
}
