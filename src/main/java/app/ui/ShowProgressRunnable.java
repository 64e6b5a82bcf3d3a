/*
 * Creates a spinner progress dialog with no title and shows it, storing it in the activity's
 * progressDialog field so ErrorToastRunnable and onDestroy can dismiss it later.
 */
package app.ui;

import android.app.ProgressDialog;
import android.view.Window;

final class ShowProgressRunnable implements Runnable {

    private AvatarPickerActivity activity;

    ShowProgressRunnable(AvatarPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.progressDialog = new ProgressDialog(this.activity);
        // The window feature has to be requested before show, because show builds the dialog's
        // content.
        this.activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.activity.progressDialog.setTitle(null);
        this.activity.progressDialog.show();
    }
}
