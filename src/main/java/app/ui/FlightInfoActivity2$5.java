/*
 * Orders GroupPassenger entries by title, ignoring case, so groups taken from a HashMap appear in
 * a fixed order.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupPassenger;

import java.util.Comparator;

final class FlightInfoActivity2$5 implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        GroupPassenger p1 = (GroupPassenger) object1;
        GroupPassenger p2 = (GroupPassenger) object2;
        return p1.getTitle().compareToIgnoreCase(p2.getTitle());
    }
}
