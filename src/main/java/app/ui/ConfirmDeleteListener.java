/*
 * Handles the confirm button of a delete notice. It dismisses the dialog, posts a runnable that
 * shows the loading view on the UI thread, then runs an AddressSaveTask with a request that the
 * activity builds.
 */
package app.ui;

import android.view.View;

public class ConfirmDeleteListener implements View.OnClickListener {
    private AddressDetailActivity activity;
    private NoticeDialog4 dialog;

    public ConfirmDeleteListener(AddressDetailActivity activity,
                                 NoticeDialog4 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity activity = this.activity;

        // Dismiss dialog
        this.dialog.dismiss();

        // Show loading view
        activity.runOnUiThread(new ShowLoadingRunnable(activity));

        // Delete task
        AddressSaveTask task = new AddressSaveTask(activity, activity);
        // The request is built only after the loading view has been posted, so the view is queued
        // before the task starts.
        AddressRequest addressRequest = activity.buildRequest(3);
        task.execute(addressRequest);
    }
}
