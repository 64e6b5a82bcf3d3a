/*
 * Click listener that dismisses the given notice dialog and then finishes the host's settings
 * activity, closing both with one press.
 */
package app.ui;

import android.view.View;

//xu ly hanh dong nhan nut
public final class DialogFinishListener implements View.OnClickListener {
    private HostActivity host;
    private NoticeDialog4 dialog;

    public DialogFinishListener(HostActivity host, NoticeDialog4 dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.host.settingsActivity.finish();
    }
}
