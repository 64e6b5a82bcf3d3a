/*
 * Click handler whose only action is to dismiss the notice dialog it was built with.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public DismissClickListener2(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
