/*
 * View model for the voucher list that owns two network calls. The vouchers call sorts its
 * response by expiry, converts each item to voucher info and publishes the accumulated list on
 * resultsLive. The voucher check call updates the stored ride option's cached voucher with prices
 * and the applied flag, reporting through loading and error. buildBookingRequest stores a chosen
 * voucher in that cached quote and submitBooking sends it for checking; attachActivity must run
 * before either call is used, and clearData drops both.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VoucherListViewModel extends BaseViewModel {

    final PreferenceStore7 repository;
    private CheckVoucherCall bookingApi;
    VouchersCall searchApi;
    /**
     * Accumulates converted vouchers across responses and is not cleared in this class, so a
     * second successful response appends to the first.
     */
    final List<VoucherDescriber.VoucherInfo> results = new LinkedList();
    final MutableLiveData<List<VoucherDescriber.VoucherInfo>> resultsSource = new MutableLiveData<>();
    public final LiveData<List<VoucherDescriber.VoucherInfo>> resultsLive = this.resultsSource;
    final MutableLiveData<Boolean> loadingSource = new MutableLiveData<>();
    public final LiveData<Boolean> loading = this.loadingSource;
    final MutableLiveData<Boolean> successSource = new MutableLiveData<>();
    public final LiveData<Boolean> success = this.successSource;
    private final MutableLiveData<String> errorSource = new MutableLiveData<>();
    public final LiveData<String> error = this.errorSource;

    /**
     * Loads the stored ride option, sets the chosen voucher as its cached voucher's formatted
     * item, saves the option back and returns that cached quote.
     */
    static FareQuote buildBookingRequest(VoucherDescriber.VoucherInfo voucherItem) {
        AppUtils5 utils = AppUtils5.getInstance();
        if (utils.mRequestManager == null) {
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
        }
        PreferenceStore7 preferenceStore = utils.mRequestManager;
        RideOption rideOption = preferenceStore.getRideOption();
        rideOption.cacheVoucher.voucherFormatted = voucherItem;
        preferenceStore.saveRideOption(rideOption);
        return rideOption.cacheVoucher;
    }

    public VoucherListViewModel() {
        AppUtils5 utils = AppUtils5.getInstance();
        if (utils.mRequestManager == null) {
            utils.mRequestManager = new PreferenceStore7(utils.mActivity);
        }
        // Uses the same lazily created shared store as the detail view model, so both screens see
        // one ride option.
        this.repository = utils.mRequestManager;
    }

    @Override
    public final void attachActivity(BaseActivity4 baseActivity) {
        this.searchApi = new VouchersCall(baseActivity, new ResultCallback4() {
            @Override
            public final boolean isActive() {
                return true;
            }

            @Override
            public final void onError(RequestType requestType, Throwable th, String str) {
                VoucherListViewModel.this.errorSource.postValue(str);
            }

            @Override
            public final void onSuccess(RequestType requestType, Object obj) {
                VouchersResponse vouchersResponse = (VouchersResponse) obj;
                VoucherDescriber.VoucherInfo voucherItem;
                VoucherDescriber voucherModel = VoucherDescriber.getInstance(baseActivity);
                // Sorting precedes conversion, so results follow ascending expiry; the vouchers
                // list must be non-null and modifiable for Collections.sort.
                Collections.sort(vouchersResponse.vouchers, new SortComparator());
                Iterator<PromotionVoucher> it = vouchersResponse.vouchers.iterator();
                while (it.hasNext()) {
                    PromotionVoucher next = it.next();
                    // Vouchers that buildVoucherInfo maps to null are dropped: three vouchers with
                    // one unconvertible yield two added items.
                    if ((voucherItem = voucherModel.buildVoucherInfo(next)) != null) {
                        VoucherListViewModel.this.results.add(voucherItem);
                    }
                }
                // The field list itself is posted, not a copy, so observers hold the same object
                // that later responses append to.
                VoucherListViewModel.this.resultsSource.postValue(VoucherListViewModel.this.results);
            }
        });
        this.bookingApi = new CheckVoucherCall(baseActivity, new ResultCallback4() {
            @Override
            public final boolean isActive() {
                return true;
            }

            @Override
            public final void onError(RequestType requestType, Throwable th, String str) {
                // The failed check clears applied and saves it back, so the stored quote no longer
                // counts as discounted.
                RideOption rideOption = VoucherListViewModel.this.repository.getRideOption();
                rideOption.cacheVoucher.applied = false;
                VoucherListViewModel.this.repository.saveRideOption(rideOption);
                VoucherListViewModel.this.loadingSource.postValue(Boolean.FALSE);
                // The error stream carries the server message, and loading false lets the screen
                // stop waiting.
                VoucherListViewModel.this.errorSource.postValue(str);
            }

            @Override
            public final void onSuccess(RequestType requestType, Object obj) {
                Voucher voucher = (Voucher) obj;
                RideOption rideOption = VoucherListViewModel.this.repository.getRideOption();
                rideOption.cacheVoucher.basePrice = voucher.tranxAmount;
                // discountPrice is tranxAmount minus discountAmount: 50000 and 5000 give 45000.
                rideOption.cacheVoucher.discountPrice = voucher.tranxAmount - voucher.discountAmount;
                rideOption.cacheVoucher.applied = true;
                VoucherListViewModel.this.repository.saveRideOption(rideOption);
                // A successful check is signalled on loading as true, not on success.
                VoucherListViewModel.this.loadingSource.postValue(Boolean.TRUE);
            }
        });
    }

    /**
     * Builds the check request from the quote's route, distance, base price, seat type and chosen
     * voucher code; voucherFormatted must be set, as buildBookingRequest does, or reading its code
     * fails.
     */
    public final void submitBooking(FareQuote fareQuote) {
        CheckVoucherRequest checkVoucherRequest = new CheckVoucherRequest();
        checkVoucherRequest.origin = fareQuote.origin;
        checkVoucherRequest.destinations = fareQuote.destinations;
        checkVoucherRequest.distanceMeters = fareQuote.distanceInMeters;
        checkVoucherRequest.totalPrice = fareQuote.basePrice;
        checkVoucherRequest.voucherCode = fareQuote.voucherFormatted.code;
        checkVoucherRequest.seatType = fareQuote.seatType;
        // bookingApi is null before attachActivity and after clearData, so this call needs
        // attachActivity to have run.
        this.bookingApi.execute(checkVoucherRequest);
    }

    @Override
    public final void clearData() {
        // Both calls become null, so attachActivity must run again before any further request.
        this.searchApi = null;
        this.bookingApi = null;
    }
}
