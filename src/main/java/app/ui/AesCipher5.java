/*
 * Encrypts a string to bytes and decrypts bytes back to a string with a javax.crypto Cipher, using
 * a secret key made from a string's bytes and an initialization vector the caller supplies. Both
 * methods get the key algorithm, cipher transformation and text charset from names that
 * decodeString builds at runtime, so encrypt and decrypt must keep all three the same. randomBytes
 * gives a fresh 16-byte vector, which the caller must keep and pass unchanged to decrypt.
 */
package app.ui;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher5 {
    private static char shiftKey = 5;
    private static char[] alphabet = {};

    /**
     * Each call uses a new SecureRandom and keeps no state between calls.
     */
    public static byte[] randomBytes() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    public static byte[] encrypt(String key, String payload, byte[] iv) throws Exception {
        // getBytes() uses the platform default charset, and the byte count must be a key length
        // the cipher accepts, or init throws InvalidKeyException.
        byte[] k = key.getBytes();
        SecretKeySpec sk = new SecretKeySpec(k, 0, k.length, decodeString((byte) 5, new char[]{}, 3).intern());
        Cipher c = Cipher.getInstance(decodeString((byte) 25, new char[]{}, 17).intern());
        c.init(Cipher.ENCRYPT_MODE, sk, new IvParameterSpec(iv));
        // The payload is encoded with the charset decodeString names, the same one decrypt uses to
        // rebuild the string.
        return c.doFinal(payload.getBytes(decodeString((byte) 25, new char[]{}, 5).intern()));
    }

    public static String decrypt(String key, byte[] cipherText, byte[] iv) throws Exception {
        byte[] k = key.getBytes();
        SecretKeySpec sk = new SecretKeySpec(k, 0, k.length, decodeString((byte) 5, new char[]{}, 3).intern());
        Cipher c = Cipher.getInstance(decodeString((byte) 25, new char[]{}, 17).intern());
        c.init(Cipher.DECRYPT_MODE, sk, new IvParameterSpec(iv));
        byte[] decrypted = c.doFinal(cipherText);
        return new String(decrypted, decodeString((byte) 25, new char[]{}, 5).intern());
    }

    /**
     * Builds r characters from the first r entries of ordinals, so ordinals must hold at least r
     * entries. Unequal pairs are looked up through CharCipher row and column positions and read
     * from alphabet. Equal pairs and the odd last character just subtract s.
     */
    private static String decodeString(byte s, char[] ordinals, int r) {
        char[] _shared = AesCipher5.alphabet;
        char _k = shiftKey;
        char[] sb = new char[r];
        int i = 0;
        // With odd r the last character is decoded alone, and r drops by one so the pair loop sees
        // an even count; for r = 5, index 4 is done here and pairs (0,1) and (2,3) below.
        if (r%2 != 0) {
            sb[--r] = (char) (ordinals[r] - s);
        }
        if (r > 1) {
            // Characters are decoded in pairs against the key table
            for (i = 1; i < r; i += 2) {
                if (ordinals[i] != ordinals[i-1]) {
                    int a = CharCipher.row(ordinals[i], _k);
                    int l = CharCipher.column(ordinals[i], _k);
                    int b = CharCipher.row(ordinals[i-1], _k);
                    int r1 = CharCipher.column(ordinals[i-1], _k);
                    // In the same column, both rows pass through CharCipher.shift before the cell
                    // lookup.
                    if (l == r1) {
                        int c = CharCipher.shift(a, _k);
                        int d = CharCipher.shift(b, _k);
                        c = CharCipher.cellIndex(c, l, _k);
                        d = CharCipher.cellIndex(d, r1, _k);
                        sb[i] = _shared[c];
                        sb[i-1] = _shared[d];
                    } else if (a == b) {
                        int c = CharCipher.shift(l, _k);
                        int d = CharCipher.shift(r1, _k);
                        c = CharCipher.cellIndex(a, c, _k);
                        d = CharCipher.cellIndex(b, d, _k);
                        sb[i] = _shared[c];
                        sb[i-1] = _shared[d];
                    } else {
                        int c = CharCipher.cellIndex(a, r1, _k);
                        int d = CharCipher.cellIndex(b, l, _k);
                        sb[i] = _shared[c];
                        sb[i-1] = _shared[d];
                    }
                } else {
                    sb[i] = (char) (ordinals[i] - s);
                    sb[i-1] = (char) (ordinals[i-1] - s);
                }
            }
        }
        return new String(sb);
    }
}
