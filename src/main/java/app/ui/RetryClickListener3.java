package app.ui;

import android.view.View;

/**
 * Only dismisses the dialog; nothing else is triggered here.
 */
public class RetryClickListener3 implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public RetryClickListener3(NoticeDialog4 dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
