/*
 * View model for the voucher detail screen that wraps a CheckVoucherCall and publishes the outcome
 * on three LiveData streams. On success it stores the returned base and discounted prices in the
 * stored ride option's cached voucher, marks it applied and posts true to loading. On error it
 * clears the applied flag, posts false to loading and posts the message. apiCall is null until
 * attachActivity runs and again after clearData.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class VoucherDetailViewModel extends BaseViewModel {
    CheckVoucherCall apiCall;
    private final MutableLiveData<Boolean> loadingSource = new MutableLiveData<>();
    /**
     * Each public LiveData is a read-only view of the mutable source beside it; only the sources
     * are written.
     */
    public final LiveData<Boolean> loading = this.loadingSource;
    final MutableLiveData<Boolean> successSource = new MutableLiveData<>();
    public final LiveData<Boolean> success = this.successSource;
    private final MutableLiveData<String> messageSource = new MutableLiveData<>();
    public final LiveData<String> message = this.messageSource;
    /**
     * Shared store obtained from AppUtils5; every callback reads, changes and saves the ride
     * option through it.
     */
    PreferenceStore7 repository;

    public VoucherDetailViewModel() {
        AppUtils5 utils = AppUtils5.getInstance();
        if (utils.mRequestManager == null) {
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
        }
        this.repository = utils.mRequestManager;
    }

    @Override
    public final void attachActivity(BaseActivity4 baseActivity) {
        this.apiCall = new CheckVoucherCall(baseActivity, new ResultCallback4() {
            @Override
            public final boolean isActive() {
                // Always returns true, whatever the activity's state.
                return true;
            }

            @Override
            public final void onError(RequestType requestType, Throwable th, String str) {
                RideOption rideOption = VoucherDetailViewModel.this.repository.getRideOption();
                // The ride option is read, changed and saved back, so the cleared flag persists in
                // the store.
                rideOption.cacheVoucher.applied = false;
                VoucherDetailViewModel.this.repository.saveRideOption(rideOption);
                VoucherDetailViewModel.this.loadingSource.postValue(Boolean.FALSE);
                // postValue allows publishing from any thread; observers get the latest value on
                // the main thread.
                VoucherDetailViewModel.this.messageSource.postValue(str);
            }

            @Override
            public final void onSuccess(RequestType requestType, Object obj) {
                Voucher voucher = (Voucher) obj;
                RideOption rideOption = VoucherDetailViewModel.this.repository.getRideOption();
                rideOption.cacheVoucher.basePrice = voucher.tranxAmount;
                // The discounted price is the amount minus the discount: tranxAmount 100000 with
                // discountAmount 20000 stores 80000.
                rideOption.cacheVoucher.discountPrice = voucher.tranxAmount - voucher.discountAmount;
                rideOption.cacheVoucher.applied = true;
                VoucherDetailViewModel.this.repository.saveRideOption(rideOption);
                // Success is reported on loading as true; the detail activity's
                // VoucherFinishObserver watches loading and finishes on true.
                VoucherDetailViewModel.this.loadingSource.postValue(Boolean.TRUE);
            }
        });
    }

    @Override
    public final void clearData() {
        // After this the call is null, so attachActivity must run again before another request.
        this.apiCall = null;
    }
}
