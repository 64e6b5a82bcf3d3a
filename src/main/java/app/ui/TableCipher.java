/*
 * Converts between a flat index and row and column positions in a grid of the given width, and
 * shift moves a position one step forward, wrapping at width (width 5: 4 becomes 0).
 */
package app.ui;

public final class TableCipher {

    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int shift(int position, char width) {
        return (position + 1) % width;
    }
}
