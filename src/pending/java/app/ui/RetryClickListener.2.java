package app.ui;

import android.view.View;

/**
 * Only dismisses the dialog; nothing else is triggered here.
 */
public class RetryClickListener implements View.OnClickListener {
    private NoticeDialog dialog;

    public RetryClickListener(NoticeDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
