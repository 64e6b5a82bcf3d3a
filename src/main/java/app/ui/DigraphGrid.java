/*
 * Index arithmetic for a row-major grid of the given width. For example, with width 5, row 2 and
 * column 3 give index 13, index 13 gives row 2 and column 3, and next(4) wraps to 0.
 */
package app.ui;

public final class DigraphGrid {

    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }
}
