/*
 * Moves the activity's pager to page 0 on a market-tab click; the page listener then refreshes the
 * tabs.
 */
package app.ui;

import android.view.View;

final class MarketTabListener implements View.OnClickListener {
    private MarketHomeActivity activity;

    MarketTabListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.viewPager.setCurrentItem(0);
    }
}
