/*
 * Holds twelve static methods with cipher-style names. Each takes a char array plus key material:
 * an int array and a direction flag, or chars and an index. Every body here is empty, so a call
 * returns without changing its arguments.
 */
package app.ui;

public final class BlockCipher {

    public static void process(char[] data, int[] key, boolean reverse) {
    }

    public static void transform(char[] data, int[] key, boolean reverse) {
    }

    public static void decrypt(char[] data, int[] key, boolean reverse) {
    }

    public static void decryptBlock(char[] data, int[] key, boolean reverse) {
    }

    public static void processBlock(char[] data, int[] key, boolean reverse) {
    }

    public static void apply(char[] data, int[] key, boolean reverse) {
    }

    public static void step(char[] state, char[] key, int index) {
    }

    public static void decodeBlock(char[] data, int[] key, boolean reverse) {
    }

    public static void crypt(char[] data, int[] key, boolean reverse) {
    }

    public static void encryptBlock(char[] data, int[] key, boolean reverse) {
    }

    public static void decipher(char[] data, int[] key, boolean reverse) {
    }

    /**
     * Overload of transform that takes four separate key chars in place of an int key array and a
     * direction flag.
     */
    public static void transform(char[] data, char a, char b, char c, char d) {
    }
}
