/*
 * Builds a result Intent carrying one extra whose key and value come from
 * BookingResultCallback.decode, and passes it to the fragment's voucher-result handler. It then
 * hides the loading state on the host activity's UI thread.
 */
package app.ui;

import android.content.Intent;

public final class ShareIntentRunnable implements Runnable
{
    private BookingResultCallback owner;
    
    @Override
    public final void run() {
        final BookingResultCallback owner = this.owner;
        final Intent data = new Intent();
        data.putExtra(BookingResultCallback.decode(new char[]{}, false, 26, 170, 8).intern(),
                BookingResultCallback.decode(new char[]{}, true, 23, 169, 2).intern());
        owner.fragment.handleVoucherResult(data);
        final PickAddressMapActivity hostActivity = owner.fragment.hostActivity;
        hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
    }
    
    public ShareIntentRunnable(final BookingResultCallback owner) {
        this.owner = owner;
    }
}
