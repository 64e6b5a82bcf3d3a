/*
 * The same row-major arithmetic as DigraphGrid under other names. With width 4, indexOf(1, 2) is
 * 6, row(6) is 1, column(6) is 2 and next(3) is 0.
 */
package app.ui;

public final class DigraphTable {

    public static int indexOf(int row, int column, char width) {
        return row * width + column;
    }

    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int row(char value, char width) {
        return value / width;
    }

    public static int column(char value, char width) {
        return value % width;
    }
}
