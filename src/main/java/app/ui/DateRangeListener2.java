/*
 * Date range panel for AccountHistoryActivity, bound to R.id.thongtinDate. Picked dates go into
 * history.dateRangeView. A search that passes validateDateRange first resets the activity's
 * history state, then sends a fresh bill request through processRequest.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountHistoryEntity;

import java.util.ArrayList;
import java.util.Calendar;

final class DateRangeListener2 extends DateRangePanel {

    private AccountHistoryActivity history;

    DateRangeListener2(AccountHistoryActivity ak, BaseActivity6 host, View header) {
        super(host, header, R.id.thongtinDate);
        history = ak;
    }

    @Override
    public final void onToDateSelected(Calendar date) {
        history.dateRangeView.setToDate(date);
    }

    @Override
    public final void onFromDateSelected(Calendar date) {
        history.dateRangeView.setFromDate(date);
    }

    @Override
    public final void onSearchClick() {
        if (history.validateDateRange()) {

            // The reset happens before the request, so the new search starts with no adapter, an
            // empty list, no previous last row and hasMore true.
            history.historyAdapter = null;
            history.lastEntry = new AccountHistoryEntity();
            history.historyList = new ArrayList<>();

            history.linHistory.setVisibility(View.GONE);
            history.tvNote.setVisibility(View.VISIBLE);

            history.hasMore = true;

            // The paging arguments come from the fresh lastEntry, so they carry a new
            // AccountHistoryEntity's values and not those of an earlier search.
            history.processRequest(RequestBuilder.buildBillRequest(history.account.AccountNo,
                    history.dateRangeView.getFromDateText(), history.dateRangeView.getToDateText(),
                    history.lastEntry.TranxDate, history.lastEntry.TranxTime,
                    history.lastEntry.Branch, history.lastEntry.Ddtrseq,
                    history.lastEntry.Trno), true);
        }
    }
}
