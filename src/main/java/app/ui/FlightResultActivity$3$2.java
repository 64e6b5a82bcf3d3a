/*
 * Listener passed to the one-way detail sheet; it does nothing on any event.
 */
package app.ui;

final class FlightResultActivity$3$2 implements ItemEventListener {

    @Override
    public void onItemEvent(int position, Object objects) {

    }
}
