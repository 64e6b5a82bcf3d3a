/*
 * Click handler for a notice dialog button: it dismisses the dialog, then shows the keyboard for
 * the activity's address name field so the user can type the name again.
 */
package app.ui;

import android.view.View;

public class CloseNameAlertListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    private AddressDetailActivity activity;

    public CloseNameAlertListener(AddressDetailActivity activity,
                                  NoticeDialog4 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity activity = this.activity;
        this.dialog.dismiss();
        UiActions.showKeyboard(activity, activity.addressNameField);
    }
}
