/*
 * Moves the activity's pager to page 3 on a news-tab click; the page listener then refreshes the
 * tabs.
 */
package app.ui;

import android.view.View;

final class NewsTabListener implements View.OnClickListener {
    private MarketHomeActivity activity;

    NewsTabListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.viewPager.setCurrentItem(3);
    }
}
