package app.ui;

import android.view.View;

final class SubmitClickListener5 implements View.OnClickListener {
    private SendMailDialog dialog;

    SubmitClickListener5(SendMailDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        if (dialog.validate()) {
            if (dialog.listener != null) {

                dialog.listener.onItemEvent(0, null);
            }
        }
    }
}
