/*
 * Closes BaseActivity3's dialog first and then forwards the same view to the wrapped listener, so
 * the wrapped action runs after the dialog is gone.
 */
package app.ui;

import android.view.View;

final class DismissClickListener15 implements View.OnClickListener {
    private BaseActivity3 activity;
    private View.OnClickListener clickListener;

    DismissClickListener15(BaseActivity3 activity, View.OnClickListener listener) {
        this.activity = activity;
        this.clickListener = listener;
    }

    @Override public final void onClick(View v) {
        this.activity.dialog.dismiss();
        this.clickListener.onClick(v);
    }
}
