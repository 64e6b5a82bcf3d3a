/*
 * Passes the stored NoticeDialog to HomeActivity.showDialogOnUi on every click of the view this
 * listener is set on.
 */
package app.ui;

import android.view.View;

public class ProfileClickListener implements View.OnClickListener {
    private NoticeDialog profile;

    public ProfileClickListener(NoticeDialog profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.showDialogOnUi(profile);
    }

    ProfileClickListener() {}
}
