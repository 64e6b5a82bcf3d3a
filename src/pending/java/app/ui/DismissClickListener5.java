package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener
{
    private BookTaxiFragment$3 share;
    private NoticeDialog4 dialog;
    
    @Override
    public final void onClick(final View view) {
        final BookTaxiFragment$3 share = this.share;
        final Dialog dialog = this.dialog;
        if (BookTaxiFragment.findOwnerActivity(share.dialog) != null) {
            BookTaxiFragment.requireOwnerActivity(share.dialog).onBackPressed();
        }
        dialog.dismiss();
    }
    
    public DismissClickListener5(final BookTaxiFragment$3 share, final NoticeDialog4 dialog) {
        this.share = share;
        this.dialog = dialog;
    }
}
