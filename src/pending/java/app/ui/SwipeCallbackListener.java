/*
 * Reacts to swipe events of one flight row: opening it asks the adapter's itemManager to close
 * every row except this one, while close and drag-start events are ignored.
 */
package app.ui;

final class SwipeCallbackListener implements SwipeLayout.SwipeListener {
    private FlightFollowingAdapter adapter;

    SwipeCallbackListener(FlightFollowingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onOpen(SwipeLayout layout) {
        this.adapter.itemManager.closeAllExcept(layout);
    }

    @Override
    public final void onClose(SwipeLayout layout) {
    }

    @Override
    public final void onStartDragging() {
    }
}
