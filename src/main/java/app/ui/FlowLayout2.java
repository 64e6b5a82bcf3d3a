/*
 * Lays children out left to right and wraps to a new row when the next child would cross the right
 * padding, with gaps between them read from dimension resources. onMeasure measures each non-GONE
 * child, counts rows and records in collapseIndex where the second row begins. onLayout repeats
 * the same wrapping arithmetic with the measured sizes to place each child. setExpan relies on a
 * measure pass having set collapseIndex, and the one-argument constructor leaves both gaps at
 * zero.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brarador.Agribank3g.R;

public class FlowLayout2 extends ViewGroup {

    private int horizontalPadding;
    private int verticalPadding;

    /**
     * Rows found by the latest measure pass; reset to 1 at the start of each pass, even when there
     * are no children.
     */
    private int rowCount = 0;

    /**
     * Child index where the second row begins; keeps its previous value, initially 0, when a pass
     * finds no wrap.
     */
    private int collapseIndex;

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.bh_flowlayout_horizontal_padding);
        verticalPadding = getResources().getDimensionPixelSize(R.dimen.bh_flowlayout_vertical_padding);
    }

    public FlowLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.bh_flowlayout_horizontal_padding);
        verticalPadding = getResources().getDimensionPixelSize(R.dimen.bh_flowlayout_vertical_padding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft() ;
        int y = getPaddingTop();

        // Tallest child seen in the current row, used as that row's vertical step when a wrap
        // happens.
        int rowHeight = 0;
        for (int j = 0; j < getChildCount(); j++) {

            View child = getChildAt(j);

            if (child.getVisibility() != ViewGroup.GONE) {

                int childWidth  = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                rowHeight = Math.max(childHeight, rowHeight);

                //wrap to a new row when the child does not fit
                if ((x + childWidth + getPaddingRight()) > (right - left)) {
                    x = getPaddingLeft();
                    y = y + verticalPadding + rowHeight;
                    rowHeight = childHeight;
                }

                // Coordinates are relative to this view; horizontalPadding is added only after a
                // child has been placed.
                child.layout(x, y, x + childWidth, y + childHeight);

                x = x + childWidth + horizontalPadding;

            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int x = getPaddingLeft();
        int y = getPaddingTop();

        // Width is 100 px under UNSPECIFIED, the spec size under EXACTLY, and the smaller of 100
        // and the spec size under AT_MOST.
        int measureWidth = ViewGroup.resolveSize(100, widthMeasureSpec);

        int rowHeight = 0;

        rowCount = 1;

        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);

            if (child.getVisibility() != ViewGroup.GONE) {

                int parentRightPadding = getPaddingLeft() + getPaddingRight();

                // The child spec subtracts this view's combined padding from the available size
                // and honours the child's own layout width; the height spec below does the same
                // vertically.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, parentRightPadding, child.getLayoutParams().width);

                int parentBottomPadding = getPaddingTop() + getPaddingBottom();
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, parentBottomPadding, child.getLayoutParams().height);

                child.measure(childWidthSpec, childHeightSpec);

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                rowHeight = Math.max(childHeight, rowHeight);

                //wrap to a new row when the child does not fit
                if ((x + childWidth + getPaddingRight()) > measureWidth) {
                    x = getPaddingLeft();
                    y = y + verticalPadding + rowHeight;
                    rowHeight = childHeight;

                    // Only the first wrap of a pass sets collapseIndex; for example, if five
                    // children fit three per row, the fourth wraps and collapseIndex becomes 3.
                    if(rowCount == 1)
                        collapseIndex = i;

                    rowCount ++;

                }

                x = x + childWidth + horizontalPadding;


            }
        }

        // Height is the last row's top plus that row's height plus bottom padding, then resolved
        // against the height spec.
        int measureHeight = y + rowHeight + getPaddingBottom() + 0;

        measureHeight = ViewGroup.resolveSize(measureHeight, heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Applies the visibility to every child from collapseIndex to the end. GONE children are
     * skipped by the next measure and layout, so collapsing leaves only the first row.
     */
    public void setExpan(boolean isExpan) {

        for (int i = collapseIndex; i < getChildCount(); i++) {

            View child = getChildAt(i);

            child.setVisibility(isExpan ? VISIBLE : GONE);
        }

    }

}
