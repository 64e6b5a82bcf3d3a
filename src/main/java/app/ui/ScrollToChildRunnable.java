/*
 * Smoothly scrolls the scroll view to the tour-list child at childIndex over 250 ms.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

final class ScrollToChildRunnable implements Runnable {
    private BookingActivity activity;
    private int childIndex;

    @Override
    public final void run() {
        float startY = BookingActivity.getTourListLayout(activity).getY();
        float childY = BookingActivity.getTourListLayout(activity).getChildAt(childIndex).getY();
        NestedScrollView scroller = BookingActivity.getScrollView(activity);
        // Scrolls by the target minus the current position: layout y 400, child y 120 and scrollY
        // 300 give a 220 px scroll.
        scroller.smoothScrollBy(0 - scroller.getScrollX(), (int) (startY + childY) - scroller.getScrollY(), 250);
    }

    ScrollToChildRunnable(BookingActivity activity, int index) {
        this.activity = activity;
        childIndex = index;
    }
}
