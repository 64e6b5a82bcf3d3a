/*
 * Listener given to the flight detail sheet; it ignores every event.
 */
package app.ui;

final class FlightResultActivity$12$5 implements ItemEventListener {

    @Override
    public void onItemEvent(int position, Object objects) {

    }
}
