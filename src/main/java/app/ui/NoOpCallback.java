/*
 * An item-event listener that ignores every event; the ticket screen passes it to its flight list
 * adapter.
 */
package app.ui;

final class NoOpCallback implements ItemEventListener {
    @Override
    public void onItemEvent(int type, Object flight) {
        // Do nothing
    }
}
