/*
 * Watches a view's layout. When the view's height differs from its previous height, it waits for
 * the booking fragment's bottom layout to be laid out and then passes that layout to
 * onBookLayoutChanged.
 */
package app.ui;

import android.view.View;

/**
 * Notifies the booking fragment when a view's height changes.
 */
public final class BookTaxiLayoutListener implements View.OnLayoutChangeListener {

    private BookTaxiFragment panel;


    public BookTaxiLayoutListener(BookTaxiFragment panel) {
        this.panel = panel;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BookTaxiFragment panel = this.panel;
        // The old height is oldBottom minus oldTop. Bounds of 100..400 give 300, so a view that is
        // still 300 tall triggers nothing.
        if (view != null && view.getHeight() != oldBottom - oldTop) {
            AppUtils6.runAfterLayout(panel.bookTaxiLayoutBottom, (layout) -> {
                panel.onBookLayoutChanged(layout);
            });
        }
    }
}
