/*
 * Handles the reply to a delete-requests call. On error it only dismisses the screen's loading
 * dialog; on success it reloads the screen and then dismisses it.
 */
package app.ui;

final class DeleteRequestsCallback implements CallbackHolder {
    private RequireSendMoneyActivity activity;

    DeleteRequestsCallback(RequireSendMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        RequireSendMoneyActivity.loadingDialogOf(activity).dismiss();
    }

    @Override
    public final void onSuccess(Object result) {
        RequireSendMoneyActivity activity = this.activity;
        // Restarting with the activity's own intent, then finishing with a zero transition,
        // reopens the screen without animation.
        activity.startActivity(activity.getIntent());
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
        RequireSendMoneyActivity.ensureLoadingDialog(this.activity).dismiss();
    }
}
