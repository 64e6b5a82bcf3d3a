/*
 * A click listener tied to one BaseDialogFragment4 that dismisses that fragment on any click.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener17 implements View.OnClickListener {
    private BaseDialogFragment4 dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener17(BaseDialogFragment4 dialog) {
        this.dialog = dialog;
    }

}
