/*
 * Click handler for one account history row: it keeps the adapter and that row's record and, on
 * tap, passes the record to the adapter's entry listener.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountHistoryEntity;

final class EntryClickListener implements View.OnClickListener {
    private AccountHistoryAdapter adapter;
    private AccountHistoryEntity record;

    EntryClickListener(AccountHistoryAdapter adapter, AccountHistoryEntity record) {
        super();
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        adapter.onEntryClickListener.onEntryClick(record);
    }
}
