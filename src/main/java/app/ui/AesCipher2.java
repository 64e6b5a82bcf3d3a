package app.ui;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher2 {

    private static AesCipher2 instance; private static int phase = 1; private static char[] table = {};

    private static int tick;

    public static AesCipher2 getInstance() {
        int i = tick + 31;
        phase = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (instance == null) {
            instance = new AesCipher2();
            int i1 = phase + 99;
            tick = i1 % 128;
            int i2 = i1 % 2;
        }
        return instance;
    }

    public static byte[] randomBytes() {
        byte[] b = new byte[16];
        Random rd = new SecureRandom();
        rd.nextBytes(b);
        int i = tick + 59;
        phase = i % 128;
        if (i % 2 == 0) {
            int i1 = 97 / 0;
            return b;
        }
        return b;
    }

    public static byte[] encrypt(String oswListener, String str, byte[] keyBytes) throws Exception {
        byte[] keyBytes1 = oswListener.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes1, 0, keyBytes1.length,
                decodeString(false, new int[]{}, new byte[]{}).intern());
        Cipher myChipher = Cipher.getInstance(decodeString(false, new int[]{},
                new byte[]{}).intern());
        IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
        myChipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        byte[] encodedCheckSum = myChipher.doFinal(str.getBytes(decodeString(true, new int[]{}, null).intern()));
        int i = tick + 91;
        phase = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return encodedCheckSum;
        }
        return encodedCheckSum;
    }

    public static String decrypt(String oswListener, byte[] str, byte[] keyBytes) throws Exception {
        byte[] keyBytes2 = oswListener.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes2, 0, keyBytes2.length,
                decodeString(false, new int[]{}, new byte[]{}).intern());
        Cipher myChipher = Cipher.getInstance(decodeString(false, new int[]{},
                new byte[]{}).intern());
        IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
        myChipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        byte[] encodedCheckSum = myChipher.doFinal(str);
        String b = new String(encodedCheckSum, decodeString(true, new int[]{}, null).intern());
        int i = phase + 81;
        tick = i % 128;
        int i1 = i % 2;
        return b;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int i = phase + 123;
        tick = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bits != null) {
            int i8 = tick + 77;
            phase = i8 % 128;
            char[] shifted;
            char c;
            int j;
            if (i8 % 2 == 0) {
                shifted = new char[length];
                c = '\u0001';
                j = 1;
            } else {
                shifted = new char[length];
                c = '\0';
                j = 0;
            }
            for (; j < length; j++) {
                if (bits[j] == 1) {
                    shifted[j] = (char) ((chars[j] << 1) + 1 - c);
                } else {
                    shifted[j] = (char) ((chars[j] << 1) - c);
                }
                c = shifted[j];
            }
            chars = shifted;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int i7 = length - rotation;
            System.arraycopy(copy, 0, chars, i7, rotation);
            System.arraycopy(copy, rotation, chars, 0, i7);
        }
        if (reverse) {
            int i7 = phase + 75;
            tick = i7 % 128;
            char[] reversed;
            int j;
            if (i7 % 2 != 0) {
                reversed = new char[length];
                j = 1;
            } else {
                reversed = new char[length];
                j = 0;
            }
            for (; j < length; j++) {
                int i9 = phase + 23;
                tick = i9 % 128;
                int i10 = i9 % 2;
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (; i2 < length; i2++) {
                chars[i2] -= params[2];
            }
        }
        return new String(chars);
    }
}
