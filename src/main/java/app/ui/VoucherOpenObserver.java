/*
 * Observer of a boolean stream that, on true, opens VoucherDetailActivity for a result with
 * request code 1018; false does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

public final class VoucherOpenObserver implements Observer {

    private VoucherListActivity activity;

    public VoucherOpenObserver(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        // The value is unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            activity.startActivityForResult(new Intent(activity, VoucherDetailActivity.class), 1018);
        }
    }
}
