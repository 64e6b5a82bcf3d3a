/*
 * Callback for a chosen voucher that saves it into the stored ride option, submits the resulting
 * quote for a voucher check, and shows the loading indicator on the UI thread.
 */
package app.ui;

public final class SearchResultObserver implements ValueCallback3 {

    private VoucherListActivity activity;

    public SearchResultObserver(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onValue(Object obj) {
        VoucherListActivity voucherListActivity = this.activity;
        VoucherDescriber.VoucherInfo voucherItem = (VoucherDescriber.VoucherInfo) obj;
        // buildBookingRequest runs first, so submitBooking reads a quote that already carries this
        // voucher's code.
        voucherListActivity.viewModel.submitBooking(VoucherListViewModel.buildBookingRequest(voucherItem));
        voucherListActivity.runOnUiThread(new ShowLoadingRunnable(voucherListActivity));
    }
}
