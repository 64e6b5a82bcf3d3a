/*
 * Handles the right-hand button of the dialog that CancelCloseObserver shows: it reports a
 * canceled result (0), finishes the owning activity, then dismisses that activity's shared dialog.
 */
package app.ui;

import android.view.View;

final class CancelCloseClickListener implements View.OnClickListener {
    private CancelCloseObserver observer;

    @Override
    public final void onClick(View view) {
        this.observer.activity.setResult(0);
        this.observer.activity.finish();
        this.observer.activity.getDialogHelper().dismiss();
    }

    CancelCloseClickListener(CancelCloseObserver cancelCloseObserver) {
        this.observer = cancelCloseObserver;
    }
}
