/*
 * Supplies MarketHomeActivity's pager with four fragments created once along with the adapter, so
 * getItem and getFragment return the same instances every time. It also routes response text to
 * the matching page. isPageReady lets callers check whether a page has its rootView before pushing
 * data to it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// The four pages of MarketHomeActivity: 0 market, 1 follow, 2 portfolio, 3 news.
public final class TabPagerAdapter2 extends FragmentPagerAdapter {
    private final BaseLayoutFragment[] pages = {new MarketListFragment(), new MarketFollowFragment(), new MarketProfitFragment(), new NewsFragment()};

    public TabPagerAdapter2(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    public Fragment getFragment(int position) {
        return pages[position];
    }

    public boolean isPageReady(int position) {
        // True once the page's rootView exists, that is, once the page has been set up.
        return pages[position].rootView != null;
    }

    public void notifyPage(int position, String response) {
        // Position 3 and any other value are ignored here. In getItem, positions outside 0..3
        // throw ArrayIndexOutOfBoundsException.
        if (position == 0) {
            ((MarketListFragment) pages[0]).showMarketData(response);
        } else if (position == 1) {
            ((MarketFollowFragment) pages[1]).showFollowShare(response);
        } else if (position == 2) {
            ((MarketProfitFragment) pages[2]).showProfit(response);
        }
    }
}
