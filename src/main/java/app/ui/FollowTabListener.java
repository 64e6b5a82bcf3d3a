/*
 * Moves the activity's pager to page 1 on a follow-tab click; the page listener then updates the
 * tabs.
 */
package app.ui;

import android.view.View;

final class FollowTabListener implements View.OnClickListener {
    private MarketHomeActivity activity;

    FollowTabListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.viewPager.setCurrentItem(1);
    }
}
