package app.ui;

import android.content.Intent;

public final class ShareIntentRunnable implements Runnable
{
    private BookTaxiFragment$1 owner;
    
    @Override
    public final void run() {
        final BookTaxiFragment$1 owner = this.owner;
        final Intent data = new Intent();
        data.putExtra(BookTaxiFragment$1.decode(new char[]{}, false, 26, 170, 8).intern(),
                BookTaxiFragment$1.decode(new char[]{}, true, 23, 169, 2).intern());
        BookTaxiFragment.handleVoucherResult(owner.outer, data);
        final PickAddressMapActivity hostActivity = BookTaxiFragment.getHostActivity(owner.outer);
        hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
    }
    
    public ShareIntentRunnable(final BookTaxiFragment$1 owner) {
        this.owner = owner;
    }
}
