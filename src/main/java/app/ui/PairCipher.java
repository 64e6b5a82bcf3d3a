/*
 * Integer helpers for a grid of a given width stored as one flat sequence: splitting a flat value
 * into row and column, joining a row and column back into a flat index, and stepping a position
 * forward with wrap-around. Several methods compute the same formula under different names. A
 * width of zero makes every division and modulo here throw ArithmeticException.
 */
package app.ui;

public final class PairCipher {

    public static int shift(int position, char width) {
        // With width 5, position 3 gives 4 and position 4 wraps back to 0.
        return (position + 1) % width;
    }

    public static int indexOf(int row, int column, char width) {
        // With width 5, row 2 and column 3 give 13; rowOf and columnOf on 13 give 2 and 3 back.
        return row * width + column;
    }

    public static int rowOf(char value, char width) {
        return value / width;
    }

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    public static int columnOf(char value, char width) {
        return value % width;
    }

    public static int next(int position, char width) {
        return (position + 1) % width;
    }

    public static int lookup(int row, int column, char width) {
        return row * width + column;
    }

    public static int cellAt(int row, int column, char width) {
        return row * width + column;
    }

    public static void decode(char[] data, char a, char b, char c, char d) {
    }

    public static void transform(char[] data, char a, char b, char c, char d) {
    }

    public static int row(char value, char width) {
        return value / width;
    }

    public static int column(char value, char width) {
        return value % width;
    }

    public static int colOf(char value, char width) {
        return value % width;
    }

    public static void apply(char[] data, char a, char b, char c, char d) {
    }

    public static void decryptPair(char[] data, char a, char b, char c, char d) {
    }
}
