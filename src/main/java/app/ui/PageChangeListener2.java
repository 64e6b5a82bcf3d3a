/*
 * Keeps the photo counter of the tour detail screen in step with its pager: each page selection
 * sets photoCountView to bh_image_count with the one-based page number and the number of tour
 * images, and the scroll callbacks do nothing.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

final class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    private SuggestTourDetailActivity activity;

    PageChangeListener2(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Position is zero-based, so the first of five images shows as 1 and 5.
        activity.photoCountView.setText(activity.getString(R.string.bh_image_count, position + 1, activity.tourDetails.images.size()));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
