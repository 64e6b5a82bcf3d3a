/*
 * Marks the tapped history entry as the only selected one and makes it the activity's stockItem.
 * It then refreshes the list and reloads market data for that entry.
 */
package app.ui;

final class HistorySelectListener implements MarketTabAdapter.ItemClickListener {
    private MarketDetailActivity2 owner;

    @Override
    public final void onItemClick(int index) {
        // Clearing every flag first leaves at most one entry flagged when findSelected runs.
        for (int i = 0; i < owner.responseHolder.data.marketHistory.size(); i++) {
            owner.responseHolder.data.marketHistory.get(i).isSelected = false;
        }
        // index must lie within the list, or get throws.
        owner.responseHolder.data.marketHistory.get(index).isSelected = true;
        owner.stockItem = owner.responseHolder.data.findSelected();
        // The adapter shares this list, so the refresh shows the new flags.
        owner.historyAdapter.notifyDataSetChanged();
        owner.loadData();
    }


    HistorySelectListener(MarketDetailActivity2 activity) {
        owner = activity;
    }
}
