/*
 * Returns the text unchanged; the integer key is not used.
 */
package app.ui;

public final class StringsObfuscation {

    public static String d(int key, String text) {
        return text;
    }
}
