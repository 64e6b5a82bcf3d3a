/*
 * Relays item events from a nested list to the owning adapter's actionListener, passing position
 * and data through unchanged.
 */
package app.ui;

final class DetailActionForwarder implements ItemEventListener {
    private DetailAdapter2 adapter;

    DetailActionForwarder(DetailAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemEvent(int position, Object data) {
        this.adapter.actionListener.onItemEvent(position, data);
    }
}
