/*
 * Callback for a chosen voucher: it stores the voucher in the saved ride option, then posts true
 * to the list view model's success stream.
 */
package app.ui;

public final class BookingCallback implements ValueCallback3 {

    private VoucherListActivity activity;

    public BookingCallback(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onValue(Object obj) {
        BaseViewModelActivity baseViewModelActivity = this.activity;
        VoucherDescriber.VoucherInfo voucherItem = (VoucherDescriber.VoucherInfo) obj;
        // Called for its side effect, which writes the voucher into the stored ride option before
        // success is posted.
        VoucherListViewModel.buildBookingRequest(voucherItem);
        ((VoucherListViewModel) baseViewModelActivity.viewModel).successSource.postValue(Boolean.TRUE);
    }
}
