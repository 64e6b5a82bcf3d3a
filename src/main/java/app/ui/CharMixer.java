/*
 * The void methods are empty, and the long-keyed mix just returns a copy of data.
 */
package app.ui;

public final class CharMixer {

    public static void mix(char[] state, char[] key, int index) {
    }

    public static char[] mix(long key, char[] data, int offset) {
        return data.clone();
    }

    public static void step(char[] state, char[] key, int index) {
    }
}
