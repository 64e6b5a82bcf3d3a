/*
 * Handles a tap on the In tab. It marks only this tab as selected and sets the filter to In. When
 * an adapter exists, it gives the adapter a new list from onChanged that holds only the records
 * whose TranxType is In.
 */
package app.ui;

import android.view.View;

import com.brarador.agribank3g.entity.AccountReportEntity;

import java.util.ArrayList;

final class InTabClickListener implements View.OnClickListener
{
    private TransactionHistoryActivity screen;
    
    InTabClickListener(final TransactionHistoryActivity screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onClick(final View view) {
        this.screen.tabAll.setSelected(false);
        this.screen.tabIn.setSelected(true);
        this.screen.tabOut.setSelected(false);
        this.screen.filter = ActionType.HistoryFilter.In;
        
        
            // With no adapter, nothing is shown yet, and the first page will arrive already
            // filtered to In.
            if (this.screen.adapter != null) {
                final AccountHistoryAdapter adapter = this.screen.adapter;
                final ArrayList<AccountReportEntity> onChanged = this.screen.onChanged();
                if (onChanged != null) {
                    adapter.records = onChanged;
                    adapter.notifyDataSetChanged();
                }
            }

    }
}
