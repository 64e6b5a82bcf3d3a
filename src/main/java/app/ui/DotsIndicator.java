/*
 * A LinearLayout of page dots for a classic ViewPager. The constructor sizes the dots and their
 * spacing from the display density. pageListener repaints every child with the selected or
 * unselected drawable resource and records the new position.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

public class DotsIndicator extends LinearLayout {
    public ViewPager viewPager;
    /**
     * Starts at -1, before any page has been reported through pageListener.
     */
    public int selectedPosition = -1;
    public int selectedDrawableRes = R.drawable.base_ui_dot_selected;
    public int unselectedDrawableRes = R.drawable.base_ui_dot;
    /**
     * Alpha animators fading from 0.5 to 1 for a newly selected dot and from 1 to 0.5 for the one
     * left; no target object is set here.
     */
    public Animator selectedAnimator = ObjectAnimator.ofFloat(null, "alpha", 0.5f, 1f);
    public Animator unselectedAnimator = ObjectAnimator.ofFloat(null, "alpha", 1f, 0.5f);
    public int dotsColor;
    public int childIndex = -1;
    public int indicatorSpacing;
    public LayoutParams indicatorLayoutParams;
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                // The drawable choice follows the child index, so the dots must be added in page
                // order. A position past the child count leaves every dot unselected.
                getChildAt(i).setBackgroundResource(i == position ? selectedDrawableRes : unselectedDrawableRes);
            }
            selectedPosition = position;
        }
    };

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp rounded to pixels. For example, density 3 gives 18 px dots and 9 px spacing.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        indicatorSpacing = size / 2;
        indicatorLayoutParams = new LayoutParams(size, size);
    }

    static String decodeText(boolean reverse, int[] codes, byte[] bytes) {
        return "";
    }
}
