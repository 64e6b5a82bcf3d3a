/*
 * Forwards each selected pager position to selectTab, so swipes and tab clicks share one path for
 * highlighting, titles and requests; scroll callbacks are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private MarketHomeActivity activity;

    TabPageChangeListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.selectTab(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
