/*
 * Tracks the current ViewPager2 page for SuggestActivity by writing the first visible page index
 * into owner.currentPage on every scroll frame; the other two callbacks do nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    private SuggestActivity owner;

    PageChangeListener(SuggestActivity suggestActivity) {
        owner = suggestActivity;
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        owner.currentPage = i;
    }
}
