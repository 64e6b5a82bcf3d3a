/*
 * A horizontal-divider decoration. Each item gets bottom space equal to the drawable's intrinsic
 * height, and onDraw paints the drawable across the parent's width, inside its left and right
 * padding, under the visible children.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration2 extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerDecoration2(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The loop stops one short, so the last attached child gets the spacing but no line. With
        // 5 children, lines go under indices 0 to 3.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
