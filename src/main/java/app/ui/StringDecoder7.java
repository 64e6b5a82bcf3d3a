/*
 * Char array helpers that each return a copy of their input, ignoring key and offset, plus
 * row-major grid index arithmetic for a given width.
 */
package app.ui;

public final class StringDecoder7 {

    public static char[] decode(long key, char[] data, int offset) {
        return data.clone();
    }

    /**
     * Row 2, column 3 and width 5 give 13; rowOf and columnOf invert it as 13/5 = 2 and 13%5 = 3.
     */
    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static int shiftIndex(int position, char width) {
        // Wraps to zero: position 4 with width 5 gives 0, and width 0 throws ArithmeticException.
        return (position + 1) % width;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static char[] unpack(long key, char[] data, int offset) {
        return data.clone();
    }

    public static char[] expand(long key, char[] data, int offset) {
        return data.clone();
    }

    public static char[] decodeChars(long key, char[] data, int offset) {
        return data.clone();
    }

    public static char[] transform(long key, char[] data, int offset) {
        return data.clone();
    }
}
