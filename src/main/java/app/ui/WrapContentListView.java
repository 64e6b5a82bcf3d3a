package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * List view fully wrapped layout and without expand item inside
 * this listview will be very heavy with large item size
 */
public class WrapContentListView extends ExpandableListView {
    public WrapContentListView(Context context) { super(context); }
    public WrapContentListView(Context context, AttributeSet attrs) { super(context, attrs); }
    public WrapContentListView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height of Integer.MAX_VALUE >> 2 lets every row be measured. The shift keeps
        // the size inside the bits MeasureSpec reserves for size, which are below the mode bits.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The layout params are overwritten with the full measured height, so this requires params
        // to be set already, meaning the view must be attached to a parent layout.
        params.height = getMeasuredHeight();
    }
}
