/*
 * advance and next do nothing. expand ignores key and offset and returns a clone of data.
 */
package app.ui;

public final class KeyStream {

    public static void advance(char[] state, char[] key, int index) {
    }

    public static char[] expand(long key, char[] data, int offset) {
        return data.clone();
    }

    public static void next(char[] state, char[] key, int index) {
    }
}
