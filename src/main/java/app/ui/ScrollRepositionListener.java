/*
 * Estimates the scroll offset as the first visible position times the first child's height, minus
 * that child's top, which assumes equal row heights. onScrollStateChanged stores this offset in
 * owner.scrollOffset, and onScroll drops stickyHeader when the current offset differs from it.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

// Removes the overlay view once the list has scrolled away from the stored offset
final class ScrollRepositionListener implements AbsListView.OnScrollListener {
    private DateRangeActivity owner;

    ScrollRepositionListener(DateRangeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View childAt = owner.monthList.getChildAt(0);
        if (childAt != null) {
            // Example: first visible position 3, row height 100 and top -20 give 3 * 100 + 20 =
            // 320.
            float offset = -childAt.getTop() + owner.monthList.getFirstVisiblePosition() * childAt.getHeight();
            if (owner.stickyHeader != null && offset != owner.scrollOffset) {
                owner.monthContainer.removeView(owner.stickyHeader);
                owner.stickyHeader = null;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        View childAt = owner.monthList.getChildAt(0);
        if (childAt != null)
            owner.scrollOffset = -childAt.getTop() + owner.monthList.getFirstVisiblePosition() * childAt.getHeight();
    }
}
