/*
 * Item listener for the passenger list that ignores every event.
 */
package app.ui;

final class PassengerItemListener implements ItemEventListener {
    PassengerItemListener() {
    }

    @Override
    public final void onItemEvent(int eventType, Object data) {

    }
}
