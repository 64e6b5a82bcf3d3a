/*
 * Sends a tap on an account row in the expanded list to the activity's shared item-change handler,
 * reaching the activity through the toggle listener it was built with.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

final class ItemClickForwarder implements AccountOttAdapter.OnItemActionListener {
    private MoreToggleListener toggle;

    ItemClickForwarder(MoreToggleListener clickListener) {
        super();
        toggle = clickListener;
    }

    @Override
    public final void onItemClick(CommonEntity item, int position) {
        BalanceFluctuationActivity.onAccountItemChanged(toggle.host, item, position);
    }
}
