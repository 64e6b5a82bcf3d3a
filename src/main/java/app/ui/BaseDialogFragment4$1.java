/*
 * Dialog whose back button calls the owning BaseDialogFragment4's dismiss instead of the default
 * cancel, so the fragment's own dismissal runs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

final class BaseDialogFragment4$1 extends Dialog {

    private BaseDialogFragment4 owner;

    BaseDialogFragment4$1(BaseDialogFragment4 dialogFragment, Context context, int themeId) {
        super(context, themeId);
        this.owner = dialogFragment;
    }

    @Override
    public final void onBackPressed() {
        owner.dismiss();
    }
}
