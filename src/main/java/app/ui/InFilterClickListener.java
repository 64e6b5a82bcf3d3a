/*
 * Click handler for the In tab: selects only In and sets the host's filter to In. Once the history
 * adapter exists, it swaps in the incoming-only list and refreshes.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountHistoryEntity;

import java.util.ArrayList;

final class InFilterClickListener implements View.OnClickListener {

    private AccountHistoryActivity host;

    InFilterClickListener(AccountHistoryActivity ak) {
        host = ak;
    }

    @Override
    public final void onClick(View x) {
        host.tvAll.setSelected(false);
        host.tvIn.setSelected(true);
        host.tvOut.setSelected(false);
        host.filter = ActionType.HistoryFilter.In;

        if (host.historyAdapter != null) {
            AccountHistoryAdapter adapter = host.historyAdapter;
            // With fewer than five incoming entries and hasMore set, this call also starts
            // loadHistory for another page.
            ArrayList<AccountHistoryEntity> items = host.getFilteredHistory();
            if (items != null) {
                adapter.records = items;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
