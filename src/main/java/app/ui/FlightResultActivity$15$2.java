/*
 * Listener given to the one-way detail sheet; every event is ignored.
 */
package app.ui;

final class FlightResultActivity$15$2 implements ItemEventListener {

    @Override
    public void onItemEvent(int position, Object objects) {

    }
}
