/*
 * Passes the fragment's voucher-result handler an Intent with the same extra key as
 * ShareIntentRunnable but a different decoded value, then hides the loading state on the host
 * activity's UI thread.
 */
package app.ui;

import android.content.Intent;

public final class ShareLaunchRunnable implements Runnable
{
    private BookingResultCallback owner;
    
    @Override
    public final void run() {
        final BookingResultCallback owner = this.owner;
        final Intent data = new Intent();
        data.putExtra(BookingResultCallback.decode(new char[]{}, false, 26, 170, 8).intern(),
                BookingResultCallback.decode(new char[]{}, false, 25, 166, 13).intern());
        owner.fragment.handleVoucherResult(data);
        final PickAddressMapActivity activity = owner.fragment.hostActivity;
        activity.runOnUiThread(new HideLoadingRunnable(activity));
    }
    
    public ShareLaunchRunnable(final BookingResultCallback owner) {
        this.owner = owner;
    }
}
