/*
 * Click handler for the Out tab: selects only Out and sets the host's filter to Out. Once the
 * history adapter exists, it swaps in the outgoing-only list and refreshes.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountHistoryEntity;

import java.util.ArrayList;

final class OutFilterClickListener implements View.OnClickListener {

    private AccountHistoryActivity host;

    OutFilterClickListener(AccountHistoryActivity ak) {
        host = ak;
    }

    @Override
    public final void onClick(View x) {
        host.tvAll.setSelected(false);
        host.tvIn.setSelected(false);
        host.tvOut.setSelected(true);
        host.filter = ActionType.HistoryFilter.Out;

        if (host.historyAdapter != null) {
            AccountHistoryAdapter adapter = host.historyAdapter;
            // With fewer than five outgoing entries and hasMore set, this call also starts
            // loadHistory for another page.
            ArrayList<AccountHistoryEntity> items = host.getFilteredHistory();
            if (items != null) {
                adapter.records = items;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
