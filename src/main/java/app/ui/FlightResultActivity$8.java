/*
 * Orders GroupFlight objects by their best flight's departure date, in ascending order, using the
 * date's own compareTo.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupFlight;

import java.util.Comparator;

final class FlightResultActivity$8 implements Comparator<GroupFlight> {
    public int compare(GroupFlight flights, GroupFlight flights2) {
        return flights.getBestFlight().getDateDpt().compareTo(flights2.getBestFlight().getDateDpt());
    }
}
