/*
 * Item listener that ignores every event; it serves the passenger list.
 */
package app.ui;

final class PassengerNoopCallback implements ItemEventListener {

    @Override
    public final void onItemEvent(int code, Object obj) {
    }
}
