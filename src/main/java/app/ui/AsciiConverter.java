/*
 * Row-major grid index arithmetic with the width passed as a char. For example, cellAt(2, 3, 10)
 * is 23, rowOf and columnOf turn 23 back into 2 and 3, and shift(9, 10) wraps to 0.
 */
package app.ui;

public final class AsciiConverter {

    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int shift(int position, char width) {
        return (position + 1) % width;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }
}
