/*
 * Sends a tapped account row and its position to the activity's shared item-change handler; the
 * activity installs it when it first builds the list from the fetched account response.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

final class SelectItemListener implements AccountOttAdapter.OnItemActionListener {
    private BalanceFluctuationActivity activity;

    SelectItemListener(BalanceFluctuationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CommonEntity o, int position) {
        BalanceFluctuationActivity.onAccountItemChanged(activity, o, position);
    }
}
