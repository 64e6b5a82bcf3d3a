/*
 * On dismiss, builds a result string with VoucherDetailActivity.decodeString from values taken
 * from two string resources and the package name, then passes it to setResultAndFinish.
 */
package app.ui;

import android.content.DialogInterface;

import com.brarador.Agribank3g.R;

/**
 * Finishes the activity with a result when the dialog is dismissed.
 */
public final class DismissListener3 implements DialogInterface.OnDismissListener {
    private VoucherDetailActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VoucherDetailActivity activity = this.activity;
        // substring(7, 11) always has length 4, so the first argument is 20; substring(11, 12) has
        // length 1, so the second is 26. This holds only when the resource strings are long
        // enough. The char is code point 16 of the package name plus 54470.
        String decoded = VoucherDetailActivity.decodeString(activity.getResources().getString(R.string.csr_text_state_refresh).substring(7, 11).length() + 16, activity.getResources().getString(R.string.vmb20_lable_NhapMaThanhToan).substring(11, 12).length() + 25, (char) (activity.getPackageName().codePointAt(16) + 54470)).intern();
        activity.setResultAndFinish(decoded);

    }

    public DismissListener3(VoucherDetailActivity activity) {
        this.activity = activity;
    }
}
