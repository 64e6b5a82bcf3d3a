/*
 * Handles a click by sending the owning fragment's activity back through its back navigation, but
 * only while the fragment is attached, and then always dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener
{
    private PriceResultCallback share;
    private NoticeDialog4 dialog;
    
    @Override
    public final void onClick(final View view) {
        final PriceResultCallback share = this.share;
        final Dialog dialog = this.dialog;
        // getActivity is checked first because requireActivity throws when the fragment has no
        // activity.
        if (share.fragment.getActivity() != null) {
            share.fragment.requireActivity().onBackPressed();
        }
        dialog.dismiss();
    }
    
    public DismissClickListener5(final PriceResultCallback share, final NoticeDialog4 dialog) {
        this.share = share;
        this.dialog = dialog;
    }
}
