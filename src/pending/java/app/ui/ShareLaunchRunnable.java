package app.ui;

import android.content.Intent;

public final class ShareLaunchRunnable implements Runnable
{
    private BookTaxiFragment$1 owner;
    
    @Override
    public final void run() {
        final BookTaxiFragment$1 owner = this.owner;
        final Intent data = new Intent();
        data.putExtra(BookTaxiFragment$1.decode(new char[]{}, false, 26, 170, 8).intern(),
                BookTaxiFragment$1.decode(new char[]{}, false, 25, 166, 13).intern());
        BookTaxiFragment.handleVoucherResult(owner.outer, data);
        final PickAddressMapActivity activity = BookTaxiFragment.getActivity(owner.outer);
        activity.runOnUiThread(new HideLoadingRunnable(activity));
    }
    
    public ShareLaunchRunnable(final BookTaxiFragment$1 owner) {
        this.owner = owner;
    }
}
