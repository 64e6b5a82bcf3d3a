/*
 * Static integer helpers place values on a grid of a given width, beside methods that copy or
 * leave char arrays untouched. Many methods repeat a few formulas: row * width + column flattens a
 * cell, value / width and value % width split it back, (position + 1) % width steps forward and
 * (position + width - 1) % width steps back. The long-keyed methods ignore key and offset and
 * return a clone of data, and the void ones have empty bodies. A width of zero makes every
 * division or remainder throw ArithmeticException.
 */
package app.ui;

public final class CharCipher {

    /**
     * Steps to the next index and wraps around: with width 5, position 4 gives 0 and position 2
     * gives 3.
     */
    public static int shift(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Flattens a cell row by row, so row 2, column 3 in width 5 gives 13. The result is not
     * reduced, so a column of width or more spills into the next row.
     */
    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    /**
     * Row of a flat index, the inverse of cellIndex: 13 in width 5 gives 2.
     */
    public static int rowOf(char value, char width) {
        return value / width;
    }

    /**
     * Column of a flat index: 13 in width 5 gives 3, so rowOf and columnOf together undo
     * cellIndex.
     */
    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static int indexAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int cell(int row, int column, char width) {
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

    public static int indexOf(int row, int column, char width) {
        return row * width + column;
    }

    public static int colOf(char value, char width) {
        return value % width;
    }

    public static int nextIndex(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Reduces without stepping, and a negative position keeps its sign, since Java's remainder
     * follows the dividend.
     */
    public static int wrap(int position, char width) {
        return position % width;
    }

    public static int combine(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellOf(int row, int column, char width) {
        return row * width + column;
    }

    public static int decodeCell(int row, int column, char width) {
        return row * width + column;
    }

    public static int decodeIndex(int position, char width) {
        return (position + 1) % width;
    }

    public static int advance(int position, char width) {
        return (position + 1) % width;
    }

    public static int step(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * key and offset are not read, and the caller gets a fresh copy of data, so changing the
     * result leaves data as it was.
     */
    public static char[] decode(long key, char[] data, int offset) {
        return data.clone();
    }

    public static int indexOfPair(int row, int column, char width) {
        return row * width + column;
    }

    public static int charIndex(int row, int column, char width) {
        return row * width + column;
    }

    /**
     * The same formula with an int width, which overloading picks when the caller passes an int
     * rather than a char.
     */
    public static int combine(int row, int column, int width) {
        return row * width + column;
    }

    public static int decodePair(int row, int column, char width) {
        return row * width + column;
    }

    public static int unmapWith(int row, int column, char width) {
        return row * width + column;
    }

    public static int tableIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int unshiftPair(int row, int column, char width) {
        return row * width + column;
    }

    public static int pick(int row, int column, char width) {
        return row * width + column;
    }

    public static int combineIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int lookupIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static char[] decrypt(long key, char[] data, int offset) {
        return data.clone();
    }

    public static int indexOf(int position, char width) {
        return (position + 1) % width;
    }

    /**
     * Adds the two values with no width at all, unlike the three-argument index.
     */
    public static int index(int row, int column) {
        return row + column;
    }

    public static int getColumn(char value, char width) {
        return value % width;
    }

    public static int getRow(char value, char width) {
        return value / width;
    }

    /**
     * Steps back one place, and adding width first keeps the sum non-negative, so position 0 in
     * width 5 gives 4, not -1.
     */
    public static int unmap(int position, char width) {
        return (position + width - 1) % width;
    }

    public static int shiftIndex(int position, char width) {
        return (position + 1) % width;
    }

    public static int unshift(int position, char width) {
        return (position + width - 1) % width;
    }

    public static int pick(int position, char width) {
        return (position + 1) % width;
    }

    public static int wrapIndex(int position, char width) {
        return position % width;
    }

    public static int lookupIndex(int position, char width) {
        return (position + 1) % width;
    }

    public static int nextPosition(int position, char width) {
        return (position + 1) % width;
    }

    public static int decrement(int position, char width) {
        return (position + width - 1) % width;
    }

    /**
     * The body is empty, so data is left as it came.
     */
    public static void decode(char[] data, char a, char b, char c, char d) {
    }

    public static void step(char[] state, char[] key, int index) {
    }

    public static int indexOf(char value, char width) {
        return value % width;
    }

    public static int groupOf(char value, char width) {
        return value / width;
    }

    /**
     * These int overloads of column and row accept a width above 65535.
     */
    public static int column(int value, int width) {
        return value % width;
    }

    public static int row(int value, int width) {
        return value / width;
    }

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static int lowIndex(char value, char width) {
        return value % width;
    }

    public static int highIndex(char value, char width) {
        return value / width;
    }

    public static int high(char value, char width) {
        return value / width;
    }

    public static int low(char value, char width) {
        return value % width;
    }

    public static int quotientOf(char value, char width) {
        return value / width;
    }

    public static int remainderOf(char value, char width) {
        return value % width;
    }

    public static void decryptPair(char[] data, char a, char b, char c, char d) {
    }

    /**
     * Like decode, this only clones data.
     */
    public static char[] apply(long key, char[] data, int offset) {
        return data.clone();
    }

    public static void process(char[] data, int[] key, boolean reverse) {
    }

    public static char[] transform(long key, char[] data, int offset) {
        return data.clone();
    }

    public static void advance(char[] state, char[] key, int index) {
    }

    public static char[] expand(long key, char[] data, int offset) {
        return data.clone();
    }

    /**
     * The body is empty, like the other void decrypt methods here.
     */
    public static void decryptBlock(char[] data, char a, char b, char c, char d) {
    }
}
