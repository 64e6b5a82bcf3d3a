/*
 * Returns a fresh copy of data, so callers own the result.
 */
package app.ui;

public final class XorDecoder {

    public static char[] decode(long key, char[] data, int offset) {
        return data.clone();
    }
}
