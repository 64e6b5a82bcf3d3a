/*
 * Five static methods taking a char array with either a key and a flag or four key chars; every
 * body is empty, so a call changes nothing.
 */
package app.ui;

public final class CharBlockCipher {

    public static void process(char[] data, int[] key, boolean reverse) {
    }

    public static void apply(char[] data, int[] key, boolean reverse) {
    }

    public static void transform(char[] data, int[] key, boolean reverse) {
    }

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static void decode(char[] data, int[] key, boolean reverse) {
    }
}
