/*
 * Tap handler for CustomerInfoActivity2. When input is enabled it sets result 8888 and finishes;
 * otherwise it shows the cancel dialog and the screen stays open.
 */
package app.ui;

import android.view.View;

final class ConfirmClickListener9 implements View.OnClickListener {
    private CustomerInfoActivity2 owner;

    ConfirmClickListener9(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onClick(View view) {
        if (owner.inputEnabled) {
            owner.setResult(8888);
            owner.finish();
        } else {
            owner.showCancelDialog();
        }
    }
}
