/*
 * Shows or hides the activity's loading dialog; BaseActivity2 posts one of these through
 * runOnUiThread each time its view model's loading value changes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

/** loading dialog toggle runnable */
final class DialogToggleTask implements Runnable {
    private BaseActivity2 host;
    private boolean show;

    @Override
    public final void run() {
        // Showing creates the dialog on first use and reuses it afterwards, so repeated true
        // values act on one shared instance.
        if (show) {
            if (host.dialog == null) {
                host.dialog = new LoadingDialog3(host);
            }
            Dialog dialog5d = host.dialog;
            if (dialog5d == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BaseActivity2.decode(new char[]{}, host.getResources().getString(com.brarador.Agribank3g.R.string.cmnd_cccd_id).substring(2, 3).codePointAt(0) - 25).intern());
            }
            dialog5d.show();
            return;
        }
        // Hiding never creates a dialog, so a false value that arrives before any true value does
        // nothing.
        if (host.dialog != null) {
            Dialog dialog5d2 = host.dialog;
            if (dialog5d2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(BaseActivity2.decode(new char[]{}, host.getResources().getString(com.brarador.Agribank3g.R.string.err_over_offset).substring(14, 17).codePointAt(0) - 107).intern());
            }
            dialog5d2.dismiss();
        }
    }

    DialogToggleTask(BaseActivity2 activity, boolean flag) {
        this.host = activity;
        this.show = flag;
    }

}
