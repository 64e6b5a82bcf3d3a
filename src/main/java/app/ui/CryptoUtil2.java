/*
 * Decrypts and encrypts with a symmetric cipher and computes a MAC. The algorithm names, the
 * charset and the built-in key are strings rebuilt by decodeString from the encodedChars table.
 * Both decrypt methods take base64 decoded with flag 2 (NO_WRAP), use the first 16 bytes as the IV
 * and the rest as the ciphertext, and decrypt in mode 2 (DECRYPT_MODE). encrypt returns raw
 * ciphertext without the IV. Its output matches decryptWithKey's input once the IV, for example
 * from randomIv, is placed in front and the whole is base64-encoded.
 */
package app.ui;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption, decryption and MAC helpers
 */
public final class CryptoUtil2 {
    /**
     * Every string from decodeString is a slice of this table, selected by the start and length in
     * params.
     */
    private static char[] encodedChars = {};
    private static CryptoUtil2 INSTANCE;

    /**
     * The decoded string is discarded, and the instance keeps no state.
     */
    public CryptoUtil2() {
        decodeString(true, new int[]{}, new byte[]{}).intern();
    }

    /**
     * Creates the instance lazily on first use. All the crypto methods are static and do not need
     * it.
     */
    public static CryptoUtil2 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CryptoUtil2();
        }
        CryptoUtil2 cryptoUtil2 = INSTANCE;
        return cryptoUtil2;
    }

    /**
     * Decrypt base64 string (IV followed by cipher text) with the built-in key
     */
    public static String decryptBase64(String input) {
        // Decoding and the IV split run outside the try. So input that is not valid base64, or
        // shorter than 16 bytes, throws here instead of returning null.
        byte[] decode = Base64.decode(input, 2);
        byte[] iv = new byte[16];
        System.arraycopy(decode, 0, iv, 0, 16);
        // For example, 48 decoded bytes give a 16-byte IV and 32 bytes of ciphertext.
        byte[] cipherText = new byte[(decode.length - 16)];
        System.arraycopy(decode, 16, cipherText, 0, cipherText.length);
        try {
            // The key is the default-charset bytes of a decoded string, and its byte length sets
            // the key size.
            byte[] bytes = decodeString(true, new int[]{}, new byte[]{}).intern().getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, 0, bytes.length, decodeString(false, new int[]{}, new byte[]{}).intern());
            Cipher instance = Cipher.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
            instance.init(2, secretKeySpec, new IvParameterSpec(iv));
            byte[] doFinal = instance.doFinal(cipherText);
            String result = new String(doFinal, decodeString(true, new int[]{}, new byte[]{}).intern());
            return result;
        } catch (Exception unused) {
            return null;
        }
    }

    public static byte[] randomIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    public static String decryptWithKey(String key, String input) {
        try {
            // Here the whole decode is inside the try, so bad base64 or short input also returns
            // null.
            byte[] decode = Base64.decode(input, 2);
            byte[] iv = new byte[16];
            System.arraycopy(decode, 0, iv, 0, 16);
            byte[] cipherText = new byte[(decode.length - 16)];
            System.arraycopy(decode, 16, cipherText, 0, cipherText.length);
            // The key string's bytes are used directly as the key, so their length must be valid
            // for the cipher algorithm or init fails and null is returned.
            byte[] bytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, 0, bytes.length, decodeString(false, new int[]{}, new byte[]{}).intern());
            Cipher instance = Cipher.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
            instance.init(2, secretKeySpec, new IvParameterSpec(iv));
            byte[] doFinal = instance.doFinal(cipherText);
            String result = new String(doFinal, decodeString(true, new int[]{}, new byte[]{}).intern());
            return result;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Encrypt given raw string with key and IV
     */
    public static byte[] encrypt(String key, String plainText, byte[] iv) throws Exception {
        byte[] bytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, 0, bytes.length, decodeString(false, new int[]{}, new byte[]{}).intern());
        Cipher instance = Cipher.getInstance(decodeString(true, new int[]{}, new byte[]{}).intern());
        // Mode 1 is ENCRYPT_MODE. The caller supplies the IV, and it must also be used for
        // decryption.
        instance.init(1, secretKeySpec, new IvParameterSpec(iv));
        byte[] doFinal = instance.doFinal(plainText.getBytes(decodeString(true, new int[]{}, new byte[]{}).intern()));
        return doFinal;
    }

    /**
     * The same decoded name serves as both the Mac algorithm and the key-spec algorithm.
     * Exceptions propagate to the caller instead of becoming null.
     */
    public static byte[] hmacSha256(byte[] data, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac instance = Mac.getInstance(decodeString(false, new int[]{}, new byte[]{}).intern());
        instance.init(new SecretKeySpec(key, decodeString(false, new int[]{}, new byte[]{}).intern()));
        instance.update(data);
        byte[] doFinal = instance.doFinal();
        return doFinal;
    }

    /**
     * Decodes an obfuscated string from the character table
     */
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        // params holds the start in encodedChars, the length, an amount subtracted from each char,
        // and a left-rotation count.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        // When flags are present, each char becomes 2*c + flag - previous, chained on the char
        // just produced. For example, chars {3,5} with flags {1,0} give 7, then 10 - 7 = 3.
        if (flags != null) {
            char[] shifted = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    shifted[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    shifted[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = shifted[i];
            }
            chars = shifted;
        }
        // Rotates left by rotation places. For example, "abcd" with rotation 1 becomes "bcda",
        // because the first rotation chars move to the tail.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        // The steps run in a fixed order: flag chaining, rotation, reversal and then subtraction.
        // Reordering them changes the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Subtracts params[2] (the same value as offset) from every char, after the reversal.
        if (offset > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

}
