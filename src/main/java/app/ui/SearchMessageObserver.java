/*
 * Observer of a boolean signal for the voucher list: on true it returns a decoded result string
 * through returnResult, and in both cases it hides the loading indicator.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class SearchMessageObserver implements Observer {

    private VoucherListActivity activity;

    public SearchMessageObserver(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherListActivity voucherListActivity = this.activity;
        // The value is unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            voucherListActivity.returnResult(VoucherListActivity.decodeString((byte) (voucherListActivity.getPackageName().codePointAt(13) + 14), new char[]{}, voucherListActivity.getPackageName().length() + 3).intern());
        }
        // Runs for true and false alike, so the loading indicator is hidden whatever the outcome.
        voucherListActivity.runOnUiThread(new HideLoadingRunnable(voucherListActivity));
    }
}
