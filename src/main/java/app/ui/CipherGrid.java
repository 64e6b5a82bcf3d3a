/*
 * Static grid helpers on a char width that flatten a row and column, split a value with / and %,
 * and step or reduce a position modulo width.
 */
package app.ui;

public final class CipherGrid {

    /**
     * Forward step with wrap-around, so width 3 turns 2 into 0.
     */
    public static int shift(int position, char width) {
        return (position + 1) % width;
    }

    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Computes row * width + column, so row 1, column 1 in width 3 gives 4.
     */
    public static int indexOf(int row, int column, char width) {
        return row * width + column;
    }

    /**
     * The row part of a flat index, so 4 in width 3 gives 1.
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

    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int row(char value, char width) {
        return value / width;
    }

    public static int column(char value, char width) {
        return value % width;
    }

    public static int index(int row, int column, char width) {
        return row * width + column;
    }

    public static int indexAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int nextPosition(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Only reduces without stepping, so position 3 in width 3 gives 0.
     */
    public static int wrap(int position, char width) {
        return position % width;
    }

    public static int advance(int position, char width) {
        return (position + 1) % width;
    }
}
