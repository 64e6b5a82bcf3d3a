/*
 * Sends a tapped account row and its position to the activity's shared item-change handler, which
 * updates the fee total, the row's change flag, the switch and the rule visibility.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

final class RefreshItemListener implements AccountOttAdapter.OnItemActionListener {
    private BalanceFluctuationActivity activity;

    RefreshItemListener(BalanceFluctuationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CommonEntity item, int position) {
        BalanceFluctuationActivity.onAccountItemChanged(activity, item, position);
    }
}
