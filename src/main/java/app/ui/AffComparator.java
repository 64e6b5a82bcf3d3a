/*
 * Orders PlaceRecord objects by ascending distance through one shared instance, and the int cast
 * narrows each distance difference before it is returned.
 */
package app.ui;

import java.util.Comparator;

public final class AffComparator implements Comparator
{
    public static final AffComparator INSTANCE;

        static {
            INSTANCE = new AffComparator();
        }

    private AffComparator() {
    }

    @Override
    public final int compare(final Object a, final Object b) {
        return (int)(((PlaceRecord)a).distance - ((PlaceRecord)b).distance);
    }
}
