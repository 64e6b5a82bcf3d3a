/*
 * Declares seven static methods that all take the same state, key and index arguments. Each body
 * is empty, so calling any of them changes neither array.
 */
package app.ui;

public final class KeyScheduler {

    public static void advance(char[] state, char[] key, int index) {
    }

    public static void step(char[] state, char[] key, int index) {
    }

    public static void mix(char[] state, char[] key, int index) {
    }

    public static void nextRound(char[] state, char[] key, int index) {
    }

    public static void next(char[] state, char[] key, int index) {
    }

    public static void schedule(char[] state, char[] key, int index) {
    }

    public static void scheduleKey(char[] state, char[] key, int index) {
    }
}
