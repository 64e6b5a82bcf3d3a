/*
 * Row of dot views, one per page of a ViewPager, that highlights the dot of the current page.
 * setViewPager clears any old dots, adds one per adapter page, marks the current one, then
 * registers a listener that re-runs select on every page change.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

public class PageIndicator extends LinearLayout {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager pager) {
        removeAllViews();
        // Dots are 6 dp square with half that as margin on each side; at density 2 a dot is 12 px
        // with 6 px margins.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        // A pager without an adapter gets no dots.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        // Without this call no dot would be highlighted until the first page change; select resets
        // every dot, so exactly the one at position is marked.
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == position ? R.drawable.base_ui_dot_selected : R.drawable.base_ui_dot);
        }
    }
}
