/*
 * Concrete banner pager with no additions; all page building comes from BannerPagerAdapter2.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

final class DetailBannerAdapter extends BannerPagerAdapter2 {

    DetailBannerAdapter(FragmentActivity activity, List banners) {
        super(activity, banners);
    }

}
