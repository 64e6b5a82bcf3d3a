/*
 * Shared stateless comparator that orders PlaceRecord items by ascending distance.
 */
package app.ui;

import java.util.Comparator;

//sap xep theo khoang cach
public final class DistanceComparator implements Comparator<PlaceRecord> {
    public static final DistanceComparator INSTANCE = new DistanceComparator();

    private DistanceComparator() {
    }

    @Override
    public int compare(PlaceRecord lhs, PlaceRecord rhs) {
        // The difference is cast to int, so if distances are fractional, 3.2 and 3.9 give 0 and
        // compare equal.
        return (int) (lhs.distance - rhs.distance);
    }
}
