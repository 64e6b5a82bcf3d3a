/*
 * On any option from LookupDialog2, first notifies the optional TaskCallback and then dismisses
 * the BaseBookingActivity's alert dialog. A null callback is skipped, and the dialog is touched
 * only if it exists and is showing.
 */
package app.ui;

final class DismissListener2 implements LookupDialog2.OptionListener {
    private BaseBookingActivity owner;
    private TaskCallback listener;

    DismissListener2(BaseBookingActivity ownerRef, TaskCallback cb) {
        this.owner = ownerRef;
        this.listener = cb;
    }

    @Override
    public final void onOptionSelected(int option) {
        TaskCallback listener = this.listener;
        if (listener != null) {
            listener.notifyComplete();
        }
        if (this.owner.alertDialog != null && this.owner.alertDialog.isShowing()) {
            this.owner.alertDialog.dismiss();
        }
    }
}
