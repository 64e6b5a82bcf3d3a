/*
 * Raw comparator that orders GroupFlight objects by their best flight's return date, using that
 * date's own compareTo.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupFlight;

import java.util.Comparator;

final class FlightResultActivity$11 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        GroupFlight groupFlight = (GroupFlight) obj;
        return groupFlight.getBestFlight().getDateRet().compareTo(((GroupFlight) obj2).getBestFlight().getDateRet());
    }
}
