/*
 * Returns a fresh copy of the given characters, ignoring key and offset.
 */
package app.ui;

public final class StringDecoder4 {

    public static char[] decodeWith(long key, char[] data, int offset) {
        return data.clone();
    }
}
