/*
 * Quotient-and-remainder helpers on a char width, where merge undoes the two slices: in width 5,
 * 13 splits into 2 and 3, and merge(2, 3) gives 13.
 */
package app.ui;

public final class CharInterleave {

    public static int merge(int row, int column, char width) {
        return row * width + column;
    }

    public static int split(int position, char width) {
        return (position + 1) % width;
    }

    public static int sliceFirst(char value, char width) {
        return value / width;
    }

    public static int sliceLast(char value, char width) {
        return value % width;
    }
}
