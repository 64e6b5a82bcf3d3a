/*
 * Closes the success notice shown after a delete and finishes the detail activity with RESULT_OK,
 * which is the result code an activity that started it for a result receives.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class DeleteSuccessListener implements View.OnClickListener {
    private AddressDetailActivity activity;
    private NoticeDialog4 dialog;

    public DeleteSuccessListener(AddressDetailActivity activity,
                                 NoticeDialog4 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity activity = this.activity;
        // The dialog is dismissed before finish so it is not still showing while its activity is
        // being torn down.
        this.dialog.dismiss();

        // Report success
        activity.setResult(Activity.RESULT_OK);

        // Finish activity
        activity.finish();
    }
}
