/*
 * Integer arithmetic for a grid stored row by row with a given width. Several methods compute the
 * flat index row*width+column, some split a value back into row (value/width) and column
 * (value%width), and others step a position forward or back with wrap-around. A char width is used
 * as its int value, and a width of 0 makes every division or remainder throw ArithmeticException.
 */
package app.ui;

public final class GridCipher {

    /**
     * For example, row 2, column 3 and width 5 give 13; columnOf(13, 5) is then 3 and rowOf(13, 5)
     * is 2.
     */
    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    /**
     * A forward step that wraps at the width: position 4 with width 5 gives 0.
     */
    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int shift(int position, char width) {
        return (position + 1) % width;
    }

    public static int indexAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int cell(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellAt(int row, int column, char width) {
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

    public static int indexOf(int row, int column, char width) {
        return row * width + column;
    }

    public static int wrap(int position, char width) {
        return position % width;
    }

    public static int shiftIndex(int position, char width) {
        return (position + 1) % width;
    }

    public static int step(int position, char width) {
        return (position + 1) % width;
    }

    public static int advance(int position, char width) {
        return (position + 1) % width;
    }

    public static int wrapNext(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Adding width before subtracting 1 keeps a valid position non-negative: position 0 with width
     * 5 gives 4, not -1.
     */
    public static int shiftBack(int position, char width) {
        return (position + width - 1) % width;
    }

    public static int nextIndex(int position, char width) {
        return (position + 1) % width;
    }
}
