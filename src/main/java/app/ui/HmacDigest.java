/*
 * Computes a MAC over a byte array with a javax.crypto Mac; decodeString supplies the algorithm
 * name for both the Mac and its key spec.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacDigest {
    private static long xorKey = 6750385737908126975L;
    private static char[] alphabet = {};
    public static byte[] sign(byte[] data, byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(decodeString(7, 0, '\udddc').intern());
        mac.init(new SecretKeySpec(keyBytes, decodeString(7, 0, '\udddc').intern()));
        mac.update(data);
        byte[] result = mac.doFinal();
        return result;
    }

    /**
     * Each character i is alphabet[start + i] XORed with i times xorKey, cut to a char, and with
     * mask; alphabet must hold at least start + length entries.
     */
    private static String decodeString(int length, int start, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(alphabet[start + i] ^ i * xorKey ^ mask);
        }
        String r = new String(chars);
        return r;
    }
}
