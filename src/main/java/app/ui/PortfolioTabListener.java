/*
 * Moves the activity's pager to page 2 on a portfolio-tab click; the page listener then refreshes
 * the tabs.
 */
package app.ui;

import android.view.View;

final class PortfolioTabListener implements View.OnClickListener {
    private MarketHomeActivity activity;

    PortfolioTabListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.viewPager.setCurrentItem(2);
    }
}
