/*
 * Click handler for one account report row: it remembers the adapter and the report entity and on
 * tap sends the entity to the adapter's entry listener.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountReportEntity;

final class ReportClickListener implements View.OnClickListener {
    private AccountHistoryAdapter adapter;
    private AccountReportEntity record;

    ReportClickListener(AccountHistoryAdapter adapter, AccountReportEntity record) {
        super();
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        adapter.onEntryClickListener.onEntryClick(record);
    }
}
