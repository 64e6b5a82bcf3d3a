package app.ui;

import android.view.View;

/**
 * Holds no activity reference; handling goes to a static activity method.
 */
public class InsertAlertListener implements View.OnClickListener {
    private NoticeDialog dialog;

    public InsertAlertListener(NoticeDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddressDetailActivity.handleInsertAlert(this.dialog);
    }
}
