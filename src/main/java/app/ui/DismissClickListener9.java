/*
 * Click handler that opens the app's settings screen for the helper's activity and then closes the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener9 implements View.OnClickListener {
    private PermissionHelper payload;
    private NoticeDialog4 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionHelper permissionHelper = this.payload;
        Dialog dialog = this.dialog;
        // The settings screen is opened before the dialog is dismissed, using the activity held by
        // the helper.
        UiActions.openAppSettings(permissionHelper.activity);
        dialog.dismiss();
    }

    public DismissClickListener9(PermissionHelper permissionHelper, NoticeDialog4 noticeDialog) {
        this.payload = permissionHelper;
        this.dialog = noticeDialog;
    }
}
