/*
 * Computes a MAC over a byte array with a caller-supplied raw key, using an algorithm name decoded
 * at call time from a character array, a fixed seed and the class key.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    private static long key = 2293997451014791408L; private static int tick; private static int phase = 1;

    /**
     * The same decoded name is used for both the Mac instance and the key spec, so the key is
     * bound to the algorithm it will run with; the key bytes are used as given, not parsed.
     */
    public static byte[] computeMac(byte[] data, byte[] macKeyHex) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(decode(new char[]{}, 39251).intern());
        SecretKeySpec sign = new SecretKeySpec(macKeyHex, decode(new char[]{}, 39251).intern());
        mac.init(sign);
        mac.update(data);
        byte[] d = mac.doFinal();
        int i = phase + 43;
        tick = i % 128;
        if (i % 2 == 0) {
            return d;
        }
        int i1 = 10 / 0;
        return d;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] chars, int i) {
        int i1 = phase + 97;
        tick = i1 % 128;
        char[] decoded = new char[chars.length];
        int j = 0;
        while (j < chars.length) {
            // Each output char is the input char XORed with its index times the seed and with the
            // 64-bit key, keeping only the low 16 bits.
            decoded[j] = (char) (int) (chars[j] ^ j * i ^ key);
            j++;
            int i3 = phase + 87;
            tick = i3 % 128;
            int i4 = i3 % 2;
        }
        return new String(decoded);
    }
}
