/*
 * Dismiss listener for a voucher list dialog that, once the dialog closes, clears the activity's
 * search input field.
 */
package app.ui;

import android.content.DialogInterface;

public final class SearchDismissListener implements DialogInterface.OnDismissListener {

    private VoucherListActivity activity;

    public SearchDismissListener(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VoucherListActivity voucherListActivity = this.activity;
        dialogInterface.dismiss();
        // Setting an empty string resets the field so the next search starts from no text.
        voucherListActivity.vlSearchInput.setText("");
    }
}
