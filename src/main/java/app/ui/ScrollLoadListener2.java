/*
 * Pages the transaction history of TransactionHistoryActivity from a NestedScrollView. When the
 * screen has more results and isFeatureEnabled passes, it builds an inquiry request from the last
 * transaction id, the selected type's code, the account number and the two date texts.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

// Requests the next page once the list is scrolled to the bottom.
final class ScrollLoadListener2 implements NestedScrollView.OnScrollChangeListener
{
    private TransactionHistoryActivity screen;
    
    ScrollLoadListener2(final TransactionHistoryActivity screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int n, final int oldScrollX, final int n2) {
        // n is the new vertical offset. It equals the child height minus the viewport height only
        // at the very bottom, e.g. 1500 - 600 = 900. hasMore stops requests once the screen has no
        // more to fetch.
        if ((n == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) && this.screen.hasMore) {
            if (this.screen.isFeatureEnabled()) {
                this.screen.sendRequest(RequestBuilder.buildInquiryRequest(this.screen.lastTxnId, this.screen.selectedType.TxnCode, this.screen.selectedAccount.AccountNo, this.screen.dateRow.getFromDateText(), this.screen.dateRow.getToDateText()));
            }
        }
    }
}
