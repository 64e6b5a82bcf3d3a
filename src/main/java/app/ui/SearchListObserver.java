/*
 * Observer of the voucher search results: it keeps the first voucher's code as the search query,
 * hands the list to the result adapter, refreshes it and hides the loading indicator on the UI
 * thread.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchListObserver implements Observer {

    private VoucherListActivity activity;

    public SearchListObserver(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherListActivity voucherListActivity = this.activity;
        List list = (List) obj;
        // The list must be non-null; an empty list leaves the query as an empty string instead of
        // reading index 0.
        if (!list.isEmpty()) {
            voucherListActivity.searchQuery = ((VoucherDescriber.VoucherInfo) list.get(0)).code;
        } else {
            voucherListActivity.searchQuery = "";
        }
        VoucherAdapter searchResultAdapter = voucherListActivity.resultAdapter;
        // The adapter gets the list itself by assignment, and notifyDataSetChanged then redraws
        // every row.
        searchResultAdapter.vouchers = list;
        searchResultAdapter.notifyDataSetChanged();
        voucherListActivity.runOnUiThread(new HideLoadingRunnable(voucherListActivity));
    }
}
