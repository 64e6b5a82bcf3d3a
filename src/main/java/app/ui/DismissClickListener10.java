/*
 * Handles a click by finishing the activity held by a PermissionHelper and then dismissing the
 * given dialog.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener10 implements View.OnClickListener
{
    private PermissionHelper activity;
    private NoticeDialog4 dialog;

    public DismissClickListener10(PermissionHelper activityReference, NoticeDialog4 dialog)
    {
        this.activity = activityReference;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        PermissionHelper activity = this.activity;
        NoticeDialog4 dialog = this.dialog;
        // Both references must be non-null, or the click throws before the dialog is dismissed.
        activity.activity.finish();
        dialog.dismiss();
    }
}
