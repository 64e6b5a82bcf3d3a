/*
 * Handles the right-hand button of the dialog that ConfirmCloseObserver shows: it reports an OK
 * result (-1), finishes the owning activity, then dismisses that activity's shared dialog.
 */
package app.ui;

import android.view.View;

final class ConfirmCloseClickListener implements View.OnClickListener {
    private ConfirmCloseObserver observer;

    @Override
    public final void onClick(View view) {
        this.observer.activity.setResult(-1);
        this.observer.activity.finish();
        this.observer.activity.getDialogHelper().dismiss();
    }

    ConfirmCloseClickListener(ConfirmCloseObserver confirmCloseObserver) {
        this.observer = confirmCloseObserver;
    }
}
