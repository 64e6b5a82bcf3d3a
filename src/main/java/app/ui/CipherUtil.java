/*
 * Static grid arithmetic for a table of the given width: cellAt packs a row and column into one
 * flat index, rowOf and columnOf split a value back by division and remainder, and wrap keeps a
 * position inside one row.
 */
package app.ui;

public final class CipherUtil {

    public static void decryptPair(char[] data, char a, char b, char c, char d) {
    }

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static void decodePair(char[] data, char a, char b, char c, char d) {
    }

    public static void transform(char[] data, char a, char b, char c, char d) {
    }

    public static void decryptBlock(char[] data, char a, char b, char c, char d) {
    }

    public static void decipherPair(char[] data, char a, char b, char c, char d) {
    }

    /**
     * Row-major index, e.g. width 4, row 2, column 3 gives 11, which rowOf splits back to 2 and
     * columnOf to 3.
     */
    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static void decipher(char[] data, char a, char b, char c, char d) {
    }

    public static void decode(char[] data, char a, char b, char c, char d) {
    }

    /**
     * Unlike CipherTable.shift there is no +1 step: width 4, position 9 gives 1. A width of zero
     * throws ArithmeticException.
     */
    public static int wrap(int position, char width) {
        return position % width;
    }

    public static void decodeBlock(char[] data, char a, char b, char c, char d) {
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static void mix(char[] data, char a, char b, char c, char d) {
    }
}
