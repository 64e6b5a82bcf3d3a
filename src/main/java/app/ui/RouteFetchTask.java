/*
 * Loads trip details for the find-driver fragment's booking. It resolves the booking id, falling
 * back to the id in the stored ride option, and runs a trip detail call. If no id can be found, it
 * leaves the screen instead.
 */
package app.ui;

import android.text.TextUtils;

public final class RouteFetchTask implements Runnable {

    private FindDriverFragment fragment;

    public RouteFetchTask(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set before the host check, so it is set even when there is no activity.
        this.fragment.isAwaitingConfirm = true;
        if (this.fragment.hostActivity != null) {
            if (TextUtils.isEmpty(this.fragment.bookingId)) {
                AppUtils5 utils = AppUtils5.getInstance();
                if (utils.mRequestManager == null) {
                    utils.mRequestManager = new PreferenceStore7(utils.mActivity);
                }
                RideOption rideOption = utils.mRequestManager.getRideOption();
                if (rideOption != null) {
                    this.fragment.bookingId = rideOption.bookId;
                }
            }
            // With no id from either the fragment or the stored ride option there is nothing to
            // fetch, so the screen is left.
            if (TextUtils.isEmpty(this.fragment.bookingId)) {
                this.fragment.hostActivity.onBackPressed();
                return;
            }
            // The call object is created once and reused on later runs.
            if (this.fragment.bookingTask == null) {
                this.fragment.bookingTask = new TripDetailCall(this.fragment.hostActivity, this.fragment);
            }
            // forceRefresh follows the fragment's direct-booking flag on every run.
            this.fragment.bookingTask.forceRefresh = this.fragment.isDirectBooking;
            TripDetailRequest tripDetailRequest = new TripDetailRequest(this.fragment.bookingId);
            this.fragment.bookingTask.execute(tripDetailRequest);
        }
    }
}
