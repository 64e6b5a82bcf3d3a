/*
 * Closes the given StatusView when the listener's view is clicked.
 */
package app.ui;

import android.view.View;

/**
 * StatusView dismiss button click listener.
 */
public final class StatusDismissClickListener implements View.OnClickListener {

    private StatusView dialog;


    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public StatusDismissClickListener(StatusView dialog) {
        this.dialog = dialog;
    }
}
