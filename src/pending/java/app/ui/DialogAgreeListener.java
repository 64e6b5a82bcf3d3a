package app.ui;

import android.view.View;

public final class DialogAgreeListener implements View.OnClickListener {

    private ErrorDialog dialog;

    public DialogAgreeListener(ErrorDialog errorDialog) {
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(View view) {
        MarkerController.dismissDialog(this.dialog);
    }
}
