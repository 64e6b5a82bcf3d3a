/*
 * Switches the account list between collapsed and expanded on each tap of the more link. It flips
 * the host's isExpanded flag, swaps the link text and rebuilds the adapter over the same visible
 * account list.
 */
package app.ui;

import android.text.Html;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

final class MoreToggleListener implements View.OnClickListener, AccountOttAdapter.OnItemActionListener {
    final BalanceFluctuationActivity host;

    MoreToggleListener(final BalanceFluctuationActivity host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.isExpanded) {
            host.isExpanded = false;
            host.more.setText(Html.fromHtml(host.getString(R.string.see_more)));
            // When collapsing, the adapter gets false and this listener handles row taps, so taps
            // in either state reach the shared item-change handler.
            host.items.setAdapter(new AccountOttAdapter(host.visibleEntities, host, false, this));
            return;
        }
        host.isExpanded = true;
        host.more.setText(Html.fromHtml(host.getString(R.string.collapse)));
        host.items.setAdapter(new AccountOttAdapter(host.visibleEntities, host, true, new ItemClickForwarder(this)));
    }

    @Override
    public final void onItemClick(CommonEntity item, int position) {
        BalanceFluctuationActivity.onAccountItemChanged(host, item, position);
    }
}
