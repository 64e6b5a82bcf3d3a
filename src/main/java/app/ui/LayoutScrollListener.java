/*
 * Scrolls the activity's ScrollView to the bottom once a layout pass finishes, which shows the
 * payment section revealed after booking.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

final class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
    private CustomerInfoActivity2 owner;

    LayoutScrollListener(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onGlobalLayout() {
        // Posting defers fullScroll until after the current layout pass, so the scroll uses the
        // new content height.
        owner.scrollView.post(this);
    }

    @Override
    public final void run() {
        owner.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
