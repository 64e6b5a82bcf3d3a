/*
 * Observer of the detail view model's loading stream: on true it finishes the detail screen with a
 * decoded result string, and in every case hides the loading indicator on the UI thread.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class VoucherFinishObserver implements Observer {

    private VoucherDetailActivity activity;

    public VoucherFinishObserver(VoucherDetailActivity voucherDetailActivity) {
        this.activity = voucherDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherDetailActivity voucherDetailActivity = this.activity;
        if (((Boolean) obj).booleanValue()) {
            // Length, offset and key all derive from the package name's length; a 20-character
            // name gives length 23, offset 46 and key char 0.
            voucherDetailActivity.setResultAndFinish(VoucherDetailActivity.decodeString(voucherDetailActivity.getPackageName().length() + 3, voucherDetailActivity.getPackageName().length() + 26, (char) (voucherDetailActivity.getPackageName().length() - 20)).intern());
        }
        voucherDetailActivity.runOnUiThread(new HideLoadingRunnable(voucherDetailActivity));
    }
}
