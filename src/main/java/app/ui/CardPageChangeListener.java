/*
 * Scales card views vertically while a ViewPager scrolls, so a card moves between 85 percent and
 * full height as it leaves or reaches the centre. Only onPageScrolled does anything, and it keeps
 * the last offset in lastOffset to tell which way the drag is going.
 */
package app.ui;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class CardPageChangeListener implements ViewPager.OnPageChangeListener {
    private float lastOffset;
    private CardPagerAdapter adapter;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    public CardPageChangeListener(CardPagerAdapter cardPagerAdapter) {
        this.adapter = cardPagerAdapter;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        int i3;
        float f2;
        int i4;
        // A falling offset means dragging back toward page i, so the roles of the two pages and
        // the fraction are swapped.
        if (this.lastOffset > f) {
            i4 = i + 1;
            f2 = 1.0f - f;
            i3 = i;
        } else {
            i3 = i + 1;
            f2 = f;
            i4 = i;
        }
        // Skips the frame when page i+1 would be past the last page, leaving lastOffset unchanged.
        if (i3 <= this.adapter.getCount() - 1 && i4 <= this.adapter.getCount() - 1) {
            CardView cardView = this.adapter.getCardView(i4);
            if (cardView != null) {
                // Example: offset 0.4 gives page i a scale of 0.85 + 0.15 × 0.6 = 0.94 and page
                // i+1 a scale of 0.85 + 0.15 × 0.4 = 0.91.
                cardView.setScaleY(0.85f + (0.14999998f * (1.0f - f2)));
            }
            CardView cardView2 = this.adapter.getCardView(i3);
            if (cardView2 != null) {
                cardView2.setScaleY(0.85f + (f2 * 0.14999998f));
            }
            CardView cardView3 = this.adapter.getCardView(i - 1);
            if (cardView3 != null) {
                cardView3.setScaleY(0.85f + (0.14999998f * (1.0f - f2)));
            }
            this.lastOffset = f;
        }
    }
}
