/*
 * ViewPager listener that swaps two indicator images between the long_slide and short_slide
 * drawables. Page 0 gets the long image first and the short one second, and page 1 gets them the
 * other way round. Any other position leaves the images unchanged, and scroll events are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

final class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
    private HomeActivity home;

    SlidePageChangeListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch (position) {
            case 0:
                HomeActivity.getLongSlideImage(home).setImageResource(com.brarador.Agribank3g.R.drawable.long_slide);
                HomeActivity.getShortSlideImage(home).setImageResource(com.brarador.Agribank3g.R.drawable.short_slide);
                return;
            case 1:
                HomeActivity.getLongSlideImage(home).setImageResource(com.brarador.Agribank3g.R.drawable.short_slide);
                HomeActivity.getShortSlideImage(home).setImageResource(com.brarador.Agribank3g.R.drawable.long_slide);
                return;
            default:
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
