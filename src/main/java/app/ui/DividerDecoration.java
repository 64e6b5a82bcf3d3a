/*
 * A grid-style decoration. Each item gets room on its right equal to the vertical drawable's
 * intrinsic width and room below it equal to the horizontal drawable's intrinsic height, and
 * onDraw paints both drawables into that room for every attached child.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontal;
    private final Drawable vertical;

    public DividerDecoration(Drawable horizontal, Drawable vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom offsets are set, so the first row and the first column get no
        // leading line.
        outRect.set(0, 0, vertical.getIntrinsicWidth(), horizontal.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The horizontal line runs past the child's right edge by the vertical width, so the
            // two lines meet at the corner. For example, with a right edge of 100 and a width of
            // 2, it ends at 102.
            horizontal.setBounds(child.getLeft(), child.getBottom(), child.getRight() + vertical.getIntrinsicWidth(), child.getBottom() + horizontal.getIntrinsicHeight());
            horizontal.draw(canvas);
            vertical.setBounds(child.getRight(), child.getTop(), child.getRight() + vertical.getIntrinsicWidth(), child.getBottom());
            vertical.draw(canvas);
        }
    }
}
