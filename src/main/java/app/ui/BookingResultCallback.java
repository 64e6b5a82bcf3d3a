/*
 * Handles a voucher request's outcome by updating the cached voucher inside the ride option saved
 * in the AppUtils5 singleton's preference store. On success it records the base price and
 * discounted price and marks the voucher applied. On error it clears the applied flag. Either way
 * it saves the option and then posts a runnable through the book-taxi fragment's host activity.
 * The static counters are advanced modulo 128 by every method. The decode helper shifts, rotates
 * and optionally reverses a char array.
 */
package app.ui;

final class BookingResultCallback implements ResultCallback4 {
    /**
     * Shared by all instances; onError and onSuccess branch on the parity of a sum built from it.
     */
    private static int flowState = 1;
    /**
     * Subtracted from each character in decode after the shift is added.
     */
    private static int charOffset = 90;
    private static int flowCounter;

    final BookTaxiFragment fragment;

    BookingResultCallback(BookTaxiFragment bookTaxiFragment) {
        this.fragment = bookTaxiFragment;
    }

    @Override // app.ui.ResultCallback4
    public final boolean isActive() {
        flowCounter = (flowState + 23) % 128;
        return true;
    }

    @Override // app.ui.ResultCallback4
    public final void onError(RequestType requestType, Throwable error, String message) {
        int step = flowState + 61;
        flowCounter = step % 128;
        AppUtils5 utils;
        storeReady:
        {
            // In both branches the preference store is created only when it is still null, so the
            // code after the block can use mRequestManager directly.
            if (step % 2 == 0) {
                utils = AppUtils5.getInstance();
                if (utils.mRequestManager != null) {
                    break storeReady;
                }
            } else {
                utils = AppUtils5.getInstance();
                PreferenceStore7 current = utils.mRequestManager;
                // division by zero: this branch always throws
                try {
                    int trap = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (current != null) {
                    break storeReady;
                }
            }
            // Built lazily from the singleton's activity when no store exists yet.
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
            flowState = (flowCounter + 39) % 128;
        }
        PreferenceStore7 preferenceStore7 = utils.mRequestManager;
        RideOption rideOption = preferenceStore7.getRideOption();
        // A failed request marks the cached voucher as not applied and persists that before any UI
        // work.
        rideOption.cacheVoucher.applied = false;
        preferenceStore7.saveRideOption(rideOption);
        // Posted through the host activity so the follow-up runs on the UI thread.
        this.fragment.hostActivity.runOnUiThread(new ShareLaunchRunnable(this));
    }

    @Override // app.ui.ResultCallback4
    public final void onSuccess(RequestType requestType, Object result) {
        int step = flowCounter + 13;
        flowState = step % 128;
        Voucher voucher;
        AppUtils5 utils;
        storeReady:
        {
            if (step % 2 != 0) {
                voucher = (Voucher) result;
                utils = AppUtils5.getInstance();
                if (utils.mRequestManager != null) {
                    break storeReady;
                }
            } else {
                voucher = (Voucher) result;
                utils = AppUtils5.getInstance();
                PreferenceStore7 current = utils.mRequestManager;
                // division by zero: this branch always throws
                try {
                    int trap = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (current != null) {
                    break storeReady;
                }
            }
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
        }
        PreferenceStore7 preferenceStore7 = utils.mRequestManager;
        RideOption rideOption = preferenceStore7.getRideOption();
        rideOption.cacheVoucher.basePrice = voucher.tranxAmount;
        // The discounted price is the amount minus the discount. For example, tranxAmount 50000
        // with discountAmount 10000 stores basePrice 50000 and discountPrice 40000.
        rideOption.cacheVoucher.discountPrice = voucher.tranxAmount - voucher.discountAmount;
        rideOption.cacheVoucher.applied = true;
        preferenceStore7.saveRideOption(rideOption);
        this.fragment.hostActivity.runOnUiThread(new ShareIntentRunnable(this));
        int next = flowState + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // null dereference: throws on odd counter values
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a string of the first length chars. Each char has shift added and charOffset
     * subtracted, so 'A' (65) with shift 30 becomes 5. chars must hold at least length elements.
     */
    static String decode(char[] chars, boolean reverse, int length, int shift, int rotation) {
        flowCounter = (flowState + 89) % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (chars[index] + shift);
            result[index] = (char) (result[index] - charOffset);
            flowState = (flowCounter + 13) % 128;
        }
        // A rotation above length makes the arraycopy calls throw.
        if (rotation > 0) {
            flowState = (flowCounter + 17) % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two chars move to the end.
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Reversal happens after rotation, so "cdeab" would end as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[(length - index) - 1];
            }
            result = reversed;
        }
        String str = new String(result);
        flowCounter = (flowState + 7) % 128;
        return str;
    }
}
