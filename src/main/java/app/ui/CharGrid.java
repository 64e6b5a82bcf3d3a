/*
 * Static grid helpers on a char width: they flatten a row and column with row * width + column,
 * split a value back with / and %, and step a position forward with wrap-around. Several methods
 * share each formula.
 */
package app.ui;

public final class CharGrid {

    /**
     * Next position with wrap-around, so width 4 turns 3 into 0.
     */
    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int shift(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Row 1, column 2 in width 4 gives 6, and neither row nor column is range-checked.
     */
    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    /**
     * Inverse of cellIndex for the row, so 6 in width 4 gives 1.
     */
    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static int cell(int row, int column, char width) {
        return row * width + column;
    }

    public static int indexAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int index(int row, int column, char width) {
        return row * width + column;
    }

    public static int row(char value, char width) {
        return value / width;
    }

    public static int column(char value, char width) {
        return value % width;
    }

    public static int combine(int row, int column, char width) {
        return row * width + column;
    }

    /**
     * Steps forward with wrap-around like next rather than combining a row and column.
     */
    public static int toIndex(int position, char width) {
        return (position + 1) % width;
    }

    public static int charIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int nextPosition(int position, char width) {
        return (position + 1) % width;
    }

    public static int step(int position, char width) {
        return (position + 1) % width;
    }

    public static int colOf(char value, char width) {
        return value % width;
    }
}
