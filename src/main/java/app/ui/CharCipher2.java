/*
 * Six static methods that all take a char array and four key chars; each body is empty, so no call
 * changes data or the keys.
 */
package app.ui;

public final class CharCipher2 {

    public static void decrypt(char[] data, char a, char b, char c, char d) {
    }

    public static void decodePair(char[] data, char a, char b, char c, char d) {
    }

    public static void decipher(char[] data, char a, char b, char c, char d) {
    }

    public static void decode(char[] data, char a, char b, char c, char d) {
    }

    public static void transform(char[] data, char a, char b, char c, char d) {
    }

    public static void decryptPair(char[] data, char a, char b, char c, char d) {
    }
}
