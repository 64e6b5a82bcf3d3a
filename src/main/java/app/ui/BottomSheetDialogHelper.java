/*
 * Wraps a lazily built BottomSheetDialog around one layout for a BaseActivity4. show creates and
 * configures the dialog on first use and reuses it afterwards. Cancel and dismiss both report
 * through onDialogClosed, detach the listeners and drop the activity reference.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarador.Agribank3g.R;

public abstract class BottomSheetDialogHelper
        implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    public BaseActivity4 activity;

    public BottomSheetDialog dialog;

    private int layoutId;
    private boolean cancelable = true;

    public BottomSheetDialogHelper(BaseActivity4 baseActivity, int layoutId) {
        activity = baseActivity;
        this.layoutId = layoutId;
    }

    public abstract void onDialogCreated(Dialog dialog);

    public abstract void onDialogClosed();

    public final void show() {
        // The dialog is built only once, and later calls just show the same dialog. The listeners
        // are set before onDialogCreated, so subclasses receive a fully configured dialog.
        if (dialog == null) {
            int themeResId = getThemeResId();
            // A theme id of 0 or less falls back to BottomSheetDialog's default theme; subclasses
            // override getThemeResId to change it.
            if (themeResId > 0) {
                dialog = new BottomSheetDialog(activity, themeResId);
            } else {
                dialog = new BottomSheetDialog(activity);
            }

            dialog.setCancelable(cancelable);
            dialog.setContentView(layoutId);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
            onDialogCreated(dialog);
        }

        dialog.show();
    }

    protected int getThemeResId() {
        return R.style.BottomSheetDialogTheme;
    }

    public final boolean isDialogShowing() {
        // False before the first show, while dialog is still null.
        return (dialog != null && dialog.isShowing());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDialogClosed();
        // Detaching both listeners and clearing activity closes the helper out; onDismiss does the
        // same, so whichever callback runs first does the cleanup.
        if (this.dialog != null) {
            this.dialog.setOnCancelListener(null);
            this.dialog.setOnDismissListener(null);
        }
        activity = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        onDialogClosed();
        if (this.dialog != null) {
            this.dialog.setOnCancelListener(null);
            this.dialog.setOnDismissListener(null);
        }
        activity = null;
    }
}
