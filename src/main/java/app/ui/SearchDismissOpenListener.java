/*
 * Dismiss listener that, when its dialog closes, passes a decoded string to the voucher list
 * activity's returnResult.
 */
package app.ui;

import android.content.DialogInterface;

public final class SearchDismissOpenListener implements DialogInterface.OnDismissListener {

    private VoucherListActivity activity;

    public SearchDismissOpenListener(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VoucherListActivity voucherListActivity = this.activity;
        // The decode key and length come from the second character of the package name and the
        // length of a one-character substring of a string resource, so the result depends on those
        // runtime values.
        voucherListActivity.returnResult(VoucherListActivity.decodeString((byte) (voucherListActivity.getPackageName().codePointAt(1) - 49), new char[]{}, voucherListActivity.getResources().getString(com.brarador.Agribank3g.R.string.min_book_price).substring(1, 2).length() + 19).intern());
    }
}
