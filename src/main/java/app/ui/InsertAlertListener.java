/*
 * Click handler that only closes its notice dialog through the activity's static dismissDialogAlt
 * helper; it keeps no activity reference.
 */
package app.ui;

import android.view.View;

public class InsertAlertListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public InsertAlertListener(NoticeDialog4 dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity.dismissDialogAlt(this.dialog);
    }
}
