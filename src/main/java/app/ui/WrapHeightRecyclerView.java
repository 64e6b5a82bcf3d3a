/*
 * Makes a RecyclerView as tall as its content by measuring it against a very large bound and
 * copying the result into its layout params.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class WrapHeightRecyclerView extends RecyclerView {
    public WrapHeightRecyclerView(Context context) {
        super(context);
    }

    public WrapHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 fits within the 30 bits a MeasureSpec keeps for size. AT_MOST
        // lets the content take its natural height up to that bound.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // Requires layout params, which exist once the view is in a parent. The measured height
        // becomes a fixed height.
        params.height = getMeasuredHeight();
    }
}
