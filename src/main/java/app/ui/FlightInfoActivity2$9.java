/*
 * Sorts GroupAncillary entries in ascending order of getTypeOfJourney; equal types compare as 0.
 * For example, types 2 and 1 give 1, placing type 1 first.
 */
package app.ui;

import com.brarador.ticketlib.Entity.GroupAncillary;

import java.util.Comparator;

final class FlightInfoActivity2$9 implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        GroupAncillary a1 = (GroupAncillary) object1;
        GroupAncillary a2 = (GroupAncillary) object2;
        return
                a1.getTypeOfJourney() < a2.getTypeOfJourney() ?
                        -1 : (a1.getTypeOfJourney() > a2.getTypeOfJourney() ? 1 : 0);
    }
}
