/*
 * Click listener that passes its NoticeDialog4 to DialogOwner.access$3400 on every click.
 */
package app.ui;

import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public DialogDismissListener3(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogOwner.access$3400(this.dialog);
    }
}
