/*
 * Four static methods taking a char array and four key chars, all with empty bodies, so no call
 * alters data.
 */
package app.ui;

public final class CharPairCipher {

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static void decode(char[] data, char a, char b, char c, char d) {
    }

    public static void decodePair(char[] data, char a, char b, char c, char d) {
    }

    public static void apply(char[] data, char a, char b, char c, char d) {
    }
}
