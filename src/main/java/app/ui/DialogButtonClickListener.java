package app.ui;

import android.view.View;

/**
 * Click listener that asks the status dialog to call the driver.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    private StatusView dialog;


    public DialogButtonClickListener(StatusView dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        this.dialog.callDriver();
    }
}
