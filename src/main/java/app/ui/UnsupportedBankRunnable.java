/*
 * Runs on the UI thread once an image yields no QR text: it makes sure the scan activity has a
 * notice dialog, then resets that dialog and sets the unsupported-bank message.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class UnsupportedBankRunnable implements Runnable {
    private QrUriParseRunnable owner;

    UnsupportedBankRunnable(QrUriParseRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.loadingDialog == null) {
            MainActivity2 mainActivity = owner.activity;
            mainActivity.loadingDialog = new NoticeDialog(mainActivity);
        }
        owner.activity.loadingDialog.reset().setMessage(owner.activity.getString(R.string.error_bank_is_not_supported_qr));
    }
}
