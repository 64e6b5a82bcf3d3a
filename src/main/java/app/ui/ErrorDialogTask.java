/*
 * Turns an error code into a message through AppUtils3. It closes the activity's progress dialog
 * when the activity is active, clears its busy flag, and then posts a ShowMessageDialogTask to
 * show the message.
 */
package app.ui;

final class ErrorDialogTask implements Runnable {
    final PaymentActivity activity;
    private int errorCode;

    ErrorDialogTask(PaymentActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        String errorMessage = AppUtils3.getErrorMessage(this.activity, this.errorCode);

        if (activity.isActive) {
            activity.dismissDialog();
        }
        activity.busy = false;

        if (!activity.isFinishing()) {
            activity.runOnUiThread(new ShowMessageDialogTask(this, errorMessage));
        }
    }
}
