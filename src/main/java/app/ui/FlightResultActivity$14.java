/*
 * Orders GroupFlight objects by their best flight's amount, in ascending order. Each amount's
 * string form is parsed as a double, so a non-numeric amount throws NumberFormatException.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupFlight;

import java.util.Comparator;

final class FlightResultActivity$14 implements Comparator<GroupFlight> {
    public int compare(GroupFlight flights, GroupFlight flights2) {
        double d = Double.parseDouble(String.valueOf(flights.getBestFlight().getAmount()));
        double d2 = Double.parseDouble(String.valueOf(flights2.getBestFlight().getAmount()));
        if (d < d2) {
            return -1;
        }
        return (d > d2) ? 1 : 0;
    }
}
