/*
 * Three static char-array routines; as shown, each one returns without reading or changing its
 * arguments.
 */
package app.ui;

public final class ArrayMixer {

    public static void mix(char[] state, char[] key, int index) {
    }

    public static void apply(char[] data, int[] key, boolean reverse) {
    }

    public static void advance(char[] state, char[] key, int index) {
    }
}
