/*
 * A ViewPager that only passes the context and XML attributes on to its parent.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class FlowerPager extends ViewPager {
    public FlowerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
