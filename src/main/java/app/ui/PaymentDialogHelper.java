/*
 * Connects toolbar events to PaymentActivity. A back click calls exitOnBack, an action click calls
 * the onToolbarAction hook, and onTimeout only defers to ToolbarController2.
 */
package app.ui;

import android.view.View;

final class PaymentDialogHelper extends ToolbarController2 {
    private PaymentActivity activity;

    PaymentDialogHelper(PaymentActivity activity, PaymentActivity context, View root, int idV, int statusBar) {
        super(context, root, com.facebook.core.R.id.title, 1);
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.exitOnBack();
    }

    @Override
    public final void onActionClick() {
        activity.onToolbarAction();
    }

    @Override
    public final void onTimeout(int timeout) {
        super.onTimeout(timeout);
    }
}
