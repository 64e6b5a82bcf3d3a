/*
 * Listener given to the segment bottom sheet; it ignores every event.
 */
package app.ui;

final class FlightInfoActivity2$3$3 implements ItemEventListener {
    @Override
    public final void onItemEvent(int eventType, Object data) {

    }
}
