/*
 * Click handler for the All tab: selects only All and sets the host's filter to All. Once the
 * history adapter exists, it swaps in getFilteredHistory's result and refreshes.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountHistoryEntity;

import java.util.ArrayList;

final class AllFilterClickListener implements View.OnClickListener {

    private AccountHistoryActivity host;

    AllFilterClickListener(AccountHistoryActivity ak) {
        host = ak;
    }

    @Override
    public final void onClick(View x) {
        host.tvAll.setSelected(true);
        host.tvIn.setSelected(false);
        host.tvOut.setSelected(false);
        host.filter = ActionType.HistoryFilter.All;

        if (host.historyAdapter != null) {
            AccountHistoryAdapter adapter = host.historyAdapter;
            // For All this is historyList itself, so pages appended later appear in the adapter's
            // records.
            ArrayList<AccountHistoryEntity> items = host.getFilteredHistory();
            if (items != null) {
                adapter.records = items;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
