package app.ui;

import android.text.TextUtils;

public final class RouteFetchTask implements Runnable {

    private FindDriverFragment fragment;

    public RouteFetchTask(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.polling = true;
        if (this.fragment.hostActivity != null) {
            if (TextUtils.isEmpty(this.fragment.bookId)) {
                AppUtils5 utils = AppUtils5.getInstance();
                if (utils.mRequestManager == null) {
                    utils.mRequestManager = new PreferenceStore7(utils.mActivity);
                }
                RideOption rideOption = utils.mRequestManager.getRideOption();
                if (rideOption != null) {
                    this.fragment.bookId = rideOption.bookId;
                }
            }
            if (TextUtils.isEmpty(this.fragment.bookId)) {
                this.fragment.hostActivity.onBackPressed();
                return;
            }
            if (this.fragment.tripDetailCall == null) {
                this.fragment.tripDetailCall = new TripDetailCall(this.fragment.hostActivity, this.fragment);
            }
            this.fragment.tripDetailCall.keepFinding = this.fragment.keepFinding;
            TripDetailRequest tripDetailRequest = new TripDetailRequest(this.fragment.bookId);
            this.fragment.tripDetailCall.execute(tripDetailRequest);
        }
    }
}
