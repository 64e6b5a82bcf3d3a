/*
 * Date panel of the history screen. It forwards picked dates to the screen's date row and starts a
 * new search. On search it validates the account and the range through isFeatureEnabled, then
 * resets the adapter, paging marker, results, tab filter and hasMore. It then sends the first
 * inquiry with the selected account, type code and date texts; the 8003 branch of onErrorResponse
 * appends the pages that come back.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountReportEntity;

import java.util.ArrayList;
import java.util.Calendar;

final class DateRangeListener extends DateRangePanel
{
    private TransactionHistoryActivity screen;
    
    DateRangeListener(final TransactionHistoryActivity screen, final MainActivity2 mainActivity2, final View view) {
        super(mainActivity2, view, R.id.thongtinDate);
        this.screen = screen;
    }
    
    @Override
    public final void onToDateSelected(final Calendar toDate) {
        // In onCreate, screen.dateRow is set to this same panel, so both setters update this
        // object's own date fields.
        this.screen.dateRow.setToDate(toDate);
    }
    
    @Override
    public final void onFromDateSelected(final Calendar fromDate) {
        this.screen.dateRow.setFromDate(fromDate);
    }
    
    @Override
    public final void onSearchClick() {
            if (this.screen.isFeatureEnabled()) {
                final TransactionHistoryActivity screen = this.screen;
                // Clearing the adapter makes AdapterSetupTask build a new one for the first page
                // instead of swapping records into the old one.
                screen.adapter = null;
                // lastTxnId is reset so the inquiry does not continue from the last TxnID of the
                // previous search.
                screen.lastTxnId = TransactionHistoryActivity.decode(new char[] {},
                        screen.getResources().getString(R.string.top_my_qr_2).substring(52, 53).codePointAt(0) + 25491).intern();
                this.screen.reportList = new ArrayList<AccountReportEntity>();
                this.screen.historyContainer.setVisibility(View.GONE);
                this.screen.noteView.setVisibility(View.VISIBLE);
                this.screen.filter = ActionType.HistoryFilter.All;
                // hasMore stays true until appendPage receives an empty page.
                this.screen.hasMore = true;
                
                this.screen.sendRequest(
                	RequestBuilder.buildInquiryRequest(
                	this.screen.lastTxnId, this.screen.selectedType.TxnCode,
                    this.screen.selectedAccount.AccountNo, this.screen.dateRow.getFromDateText(),
                    this.screen.dateRow.getToDateText()));
            }

    }
}
