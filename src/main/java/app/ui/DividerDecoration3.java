/*
 * A spacing-only decoration set up through public fields. Each side gets dividerHeight when
 * enabled, plus the start or end padding. The first adapter position also gets startOffset on top,
 * and lastPosition gets no bottom space.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration3 extends RecyclerView.ItemDecoration {
    public boolean drawTop = true;
    public boolean drawLeft = true;
    public boolean drawRight = true;
    public int dividerHeight;
    public int paddingStart;
    public int paddingEnd;
    public int startOffset;
    public int lastPosition = -1;

    public DividerDecoration3(Context context) {
        // One dp rounded to whole pixels. For example, a density of 2.75 gives 3.
        dividerHeight = Math.round(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only position 0 gets top space, and only when drawTop is set. For example, dividerHeight
        // 3 and startOffset 10 give 13.
        outRect.top = drawTop && position == 0 ? dividerHeight + startOffset : 0;
        // With the default of -1, only a view with no adapter position (RecyclerView.NO_POSITION,
        // which is -1) loses its bottom offset.
        outRect.bottom = position == lastPosition ? 0 : dividerHeight;
        outRect.left = (drawLeft ? dividerHeight : 0) + paddingStart;
        outRect.right = (drawRight ? dividerHeight : 0) + paddingEnd;
    }
}
