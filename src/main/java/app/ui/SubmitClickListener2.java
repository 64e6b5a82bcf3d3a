/*
 * Handles a button on the find-driver screen and drops taps that come within a second of the last
 * accepted one. Once the remaining time has reached zero or below, it shows a loading indicator
 * and sends a cancel request for the booking. Otherwise it clears the fragment's countdown handler
 * and goes back.
 */
package app.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

public final class SubmitClickListener2 implements View.OnClickListener {

    private FindDriverFragment fragment;

    public SubmitClickListener2(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment findDriverFragment = this.fragment;
        // lastEventTime is updated only for accepted taps. A tap 1500 ms after the last accepted
        // one passes, while one at 800 ms is dropped and does not reset the window.
        if (System.currentTimeMillis() - findDriverFragment.lastEventTime > 1000) {
            findDriverFragment.lastEventTime = System.currentTimeMillis();
            if (findDriverFragment.remainingSeconds <= 0) {
                if (findDriverFragment.hostActivity != null) {
                    findDriverFragment.hostActivity.runOnUiThread(new ShowLoadingRunnable(findDriverFragment.hostActivity));
                }
                // The booking id falls back to the stored ride option's bookId and may still be
                // empty when the request is built.
                if (TextUtils.isEmpty(findDriverFragment.bookingId)) {
                    AppUtils5 utils = AppUtils5.getInstance();
                    if (utils.mRequestManager == null) {
                        utils.mRequestManager = new PreferenceStore7(utils.mActivity);
                    }
                    RideOption rideOption = utils.mRequestManager.getRideOption();
                    if (rideOption != null) {
                        findDriverFragment.bookingId = rideOption.bookId;
                    }
                }
                CancelTaxiRequest cancelTaxiRequest = new CancelTaxiRequest();
                cancelTaxiRequest.tripId = findDriverFragment.bookingId;
                cancelTaxiRequest.message = FindDriverFragment.decodeStringChars(new char[]{}, 62563).intern();
                new CancelTaxiTask(findDriverFragment.hostActivity, findDriverFragment).execute(cancelTaxiRequest);
                return;
            }
            Handler handler = findDriverFragment.countdownHandler;
            if (handler != null) {
                // Passing null removes every pending callback and message, so nothing queued fires
                // after the screen is left.
                handler.removeCallbacksAndMessages(null);
            }
            findDriverFragment.hostActivity.onBackPressed();
        }
    }
}
