/*
 * Click handler for a voucher's apply button that switches the voucher on the saved ride option.
 * If the clicked item is already applied, it clears the cached voucher's applied flag, saves the
 * ride option and posts true to the view model's success source. Otherwise it builds a check
 * request from the cached voucher and runs the API call. Both paths then show the loading
 * indicator on the UI thread.
 */
package app.ui;

import android.view.View;

/**
 * voucher adapter apply btn handle
 */
public final class ActionClickListener3 implements View.OnClickListener {
    private VoucherDetailActivity activity;
    private FareQuote item;

    public ActionClickListener3(VoucherDetailActivity activity, FareQuote item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        VoucherDetailActivity activity = this.activity;
        VoucherDetailViewModel viewModel;
        // remove the applied voucher
        if (item.applied) {
            viewModel = activity.viewModel;
            RideOption request = viewModel.repository.getRideOption();
            // Only the flag changes; the voucher stays cached on the ride option and is saved back
            // at once.
            request.cacheVoucher.applied = false;
            viewModel.repository.saveRideOption(request);
            // Removal needs no server call, so success is posted straight away.
            viewModel.successSource.postValue(true);
        } else
        // check new voucher
        {
            viewModel = activity.viewModel;
            // This local shadows the field, so the request is filled from the repository's cached
            // voucher, not from the clicked item.
            FareQuote item = viewModel.repository.getRideOption().cacheVoucher;
            CheckVoucherRequest req = new CheckVoucherRequest();
            req.origin = item.origin;
            req.destinations = item.destinations;
            req.distanceMeters = item.distanceInMeters;
            req.totalPrice = item.basePrice;
            req.voucherCode = item.voucherFormatted.code;
            req.seatType = item.seatType;
            viewModel.apiCall.execute(req);
        }

        // loading indicator
        activity.runOnUiThread(new ShowLoadingRunnable(activity));

    }
}
