package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// Scales the pages next to the scroll position between 85% and full height.
public final class ScalePageListener implements ViewPager.OnPageChangeListener {
    private float lastOffset;
    private PageSource pager;

    public interface PageSource {
        View getPageView(int i);

        int getCount();
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public ScalePageListener(PageSource pager) {
        this.pager = pager;
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int current;
        int next;
        float fraction;
        if (this.lastOffset > positionOffset) {
            current = position + 1;
            fraction = 1.0f - positionOffset;
            next = position;
        } else {
            next = position + 1;
            current = position;
            fraction = positionOffset;
        }
        if (next <= this.pager.getCount() - 1 && current <= this.pager.getCount() - 1) {
            View view = this.pager.getPageView(current);
            if (view != null) {
                view.setScaleY(((1.0f - fraction) * 0.14999998f) + 0.85f);
            }
            View viewNext = this.pager.getPageView(next);
            if (viewNext != null) {
                viewNext.setScaleY((fraction * 0.14999998f) + 0.85f);
            }
            View viewPrevious = this.pager.getPageView(position - 1);
            if (viewPrevious != null) {
                viewPrevious.setScaleY(((1.0f - fraction) * 0.14999998f) + 0.85f);
            }
            this.lastOffset = positionOffset;
        }
    }

    public final void onPageSelected(int i) {
    }
}
