/*
 * Dismisses the forward dialog and then, only if leftAction is set, runs its onFinish, so the
 * callback comes after the dismiss request.
 */
package app.ui;

import android.view.View;

public final class ForwardConfirmClickListener implements View.OnClickListener {

    private ForwardMerchantDialog dialog;

    public ForwardConfirmClickListener(ForwardMerchantDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.dialog.leftAction != null) {
            this.dialog.leftAction.onFinish();
        }
    }
}
