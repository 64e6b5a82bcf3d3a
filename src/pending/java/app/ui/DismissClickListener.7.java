package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private BaseDialogFragment4 dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(BaseDialogFragment4 dialog) {
        this.dialog = dialog;
    }

}
