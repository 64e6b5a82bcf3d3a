/*
 * Dialog click handler for AvatarPickerActivity. It flushes the NotificationHub singleton, hides
 * the activity's delete button and dismisses the dialog, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {

    private AvatarPickerActivity activity;

    DeleteConfirmListener2(AvatarPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NotificationHub.getInstance().flush();
        this.activity.deleteButton.setVisibility(View.GONE);
        dialog.dismiss();
    }

}
