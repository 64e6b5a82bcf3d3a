/*
 * Runs when the finish signal arrives for a chosen price option. It puts FindDriverFragment into
 * the awaiting-confirmation state: it redraws the booking info on the UI thread, dims and disables
 * the booking layout, and clears the booking id. It then builds a RideOption from the fragment's
 * estimated duration and the option's car and prices, keeping the note and voucher already cached
 * in PreferenceStore7. Finally it clears one stored string, saves the new option and hides the
 * loading view.
 */
package app.ui;

public final class ConfirmCallback3 implements FinishCallback {

    private FindDriverFragment fragment;

    private PriceOption priceOption;

    public ConfirmCallback3(FindDriverFragment findDriverFragment, PriceOption priceOption) {
        this.fragment = findDriverFragment;
        this.priceOption = priceOption;
    }

    @Override // app.ui.FinishCallback
    public final void onFinish() {
        final FindDriverFragment findDriverFragment = this.fragment;
        PriceOption priceOption = this.priceOption;
        findDriverFragment.isAwaitingConfirm = true;
        findDriverFragment.hostActivity.runOnUiThread(() -> findDriverFragment.renderBookingInfo());
        // Alpha 0.5 together with clickable false greys out the booking layout and blocks taps on
        // it while confirmation is pending.
        findDriverFragment.bkgLayout.setAlpha(0.5f);
        findDriverFragment.bkgLayout.setClickable(false);
        findDriverFragment.bookingId = "";
        AppUtils5 utils = AppUtils5.getInstance();
        // AppUtils5 creates its PreferenceStore7 lazily from its activity. Each of the three
        // lookups repeats this check, so the store exists before every use.
        if (utils.mRequestManager == null) {
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
        }
        PreferenceStore7 preferenceStore7 = utils.mRequestManager;
        RideOption rideOption = new RideOption();
        rideOption.estimateTime = findDriverFragment.estimateDuration;
        rideOption.carTypeIcon = priceOption.carModel.imgMain;
        rideOption.carTypeName = priceOption.carModel.name;
        rideOption.estimatePriceMin = priceOption.totalPrice;
        rideOption.estimatePriceMax = priceOption.maxPrice;
        // The note and voucher are copied from the stored option, so saving the new option keeps
        // them.
        rideOption.cacheNote = preferenceStore7.getRideOption().cacheNote;
        rideOption.cacheVoucher = preferenceStore7.getRideOption().cacheVoucher;
        AppUtils5 utils2 = AppUtils5.getInstance();
        if (utils2.mRequestManager == null) {
            utils2.mRequestManager = new PreferenceStore7(utils2.mActivity);
        }
        utils2.mRequestManager.putString(PreferenceStore7.decodeKey(new char[]{}, new char[]{}, '\u1889', new char[]{}, -1581224852).intern(), "");
        AppUtils5 utils3 = AppUtils5.getInstance();
        if (utils3.mRequestManager == null) {
            utils3.mRequestManager = new PreferenceStore7(utils3.mActivity);
        }
        utils3.mRequestManager.saveRideOption(rideOption);
        findDriverFragment.hostActivity.hideLoading2();
    }
}
