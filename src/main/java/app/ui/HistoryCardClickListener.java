/*
 * Click handler for one inter-card history row: it holds the adapter and the card record, and on
 * tap forwards the record through the adapter's shared entry listener.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.HistoryInterCardsEntity;

final class HistoryCardClickListener implements View.OnClickListener {
    private AccountHistoryAdapter adapter;
    private HistoryInterCardsEntity.HistoryInterCardEntity record;

    HistoryCardClickListener(AccountHistoryAdapter adapter, HistoryInterCardsEntity.HistoryInterCardEntity record) {
        super();
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        adapter.onEntryClickListener.onEntryClick(record);
    }
}
