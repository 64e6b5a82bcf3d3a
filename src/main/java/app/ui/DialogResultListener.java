/*
 * Closes the activity reached through DialogRunnable3.outer when the error dialog is answered,
 * reporting result 999 on confirm and 8888 on cancel.
 */
package app.ui;

final class DialogResultListener implements ConfirmDialogFragment4.ConfirmListener {
    private DialogRunnable3 owner;

    DialogResultListener(DialogRunnable3 dad) {
        this.owner = dad;
    }

    @Override
    public final void onConfirm(ConfirmDialogFragment4 dialogFragment) {
        owner.outer.setResult(999);
        owner.outer.finish();
    }

    @Override
    public final void onCancel(ConfirmDialogFragment4 dialogFragment) {
        owner.outer.setResult(8888);
        owner.outer.finish();
    }
}
