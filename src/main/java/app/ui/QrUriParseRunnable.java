/*
 * Decodes a barcode from an image URI and passes any non-empty text to the scan activity's
 * parseQrCode; an empty result posts UnsupportedBankRunnable to the UI thread. Exceptions from
 * decoding or parsing are swallowed.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

final class QrUriParseRunnable implements Runnable {
    QrUriParseRunnable(QrScanActivity qrScanActivity, Uri uri) {
        activity = qrScanActivity;
        this.uri = uri;
    }


    @Override
    public final void run() {
        try {
            String value = BarcodeImageDecoder.getInstance().decodeUri(activity, uri);
            if (!TextUtils.isEmpty(value)) {
                activity.parseQrCode(value);
                return;
            }
            activity.runOnUiThread(new UnsupportedBankRunnable(this));
        } catch (Exception e) {
        }
    }

    /**
     * Package-visible so UnsupportedBankRunnable can reach the activity through its owner.
     */
    final QrScanActivity activity;

    private Uri uri;
}
