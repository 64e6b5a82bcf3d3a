/*
 * A hash key for tiles made of x, y and an optional bounds rectangle. index starts at -1 and takes
 * no part in hashing or equality.
 */
package app.ui;

import android.graphics.RectF;

public final class TileKey {

    int x;

    public int index;

    int y;
    RectF bounds;


    public TileKey(int x, int y, RectF bounds) {
        this.x = x;
        this.y = y;
        this.bounds = bounds;
        this.index = -1;
    }

    @Override
    public final int hashCode() {
        // Shift binds tighter than xor, so y is shifted 16 bits before the xor with x; x 3 and y 1
        // give 65539.
        int hash = x ^ y << 16;
        if (bounds != null) {
            hash ^= ((int) bounds.width() | (int) bounds.height()) << 8 ^
                ((int) bounds.left | (int) bounds.top);
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TileKey)) {
            return false;
        }
        TileKey other = (TileKey) obj;
        if (x != other.x || y != other.y) {
            return false;
        }
        // Keys with equal x and y but only one null bounds are unequal.
        if(bounds != null && other.bounds != null) {
            return bounds.equals(other.bounds);
        }
        return (bounds == null && other.bounds == null);
    }
}
