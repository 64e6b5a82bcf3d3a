/*
 * Closes an error notice and finishes the detail activity with RESULT_CANCELED, so an activity
 * that started it for a result gets a cancel code instead of success.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ErrorAlertListener implements View.OnClickListener {
    private AddressDetailActivity activity;
    private NoticeDialog4 dialog;

    public ErrorAlertListener(AddressDetailActivity activity,
                              NoticeDialog4 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity activity = this.activity;
        this.dialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);

        // Finish activity
        activity.finish();
    }
}
