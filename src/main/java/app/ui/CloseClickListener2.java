/*
 * Close button for a ForwardMerchantDialog. It dismisses the dialog, then calls
 * rightAction.onFinish when the dialog has one.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener2 implements View.OnClickListener {

    private ForwardMerchantDialog dialog;

    public CloseClickListener2(ForwardMerchantDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Without a rightAction the click only dismisses.
        if (this.dialog.rightAction != null) {
            this.dialog.rightAction.onFinish();
        }
    }
}
