/*
 * Encrypts and decrypts text with a symmetric cipher through static methods that take a key string
 * and a caller-supplied IV. The algorithm name, cipher transformation and text charset are
 * produced at runtime by decodeString. The same key string and IV must be passed to decrypt as to
 * encrypt, and randomIv supplies a fresh IV.
 */
package app.ui;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tiện ích mã hoá/giải mã với IV tự sinh.
 */
public final class AesCipher4 {

    // inst
    private static AesCipher4 instance;

    /**
     * Creates the instance on the first call and caches it in the static field; the class has no
     * instance fields, so the instance carries no state.
     */
    public static AesCipher4 getInstance() {
        AesCipher4 temAesCipher4 = instance;
        if (temAesCipher4 == null) {
            temAesCipher4 = new AesCipher4();
            instance = temAesCipher4;
        }

        return temAesCipher4;
    }

    /** Sinh IV ngẫu nhiên 16 byte. */
    public static byte[] randomIv() {
        byte[] iv = new byte[16];
        // Each call uses a new SecureRandom to fill all 16 bytes; the caller must keep this array
        // and pass the same bytes to decrypt.
        new SecureRandom().nextBytes(iv);

        return iv;
    }

    /**
     * Mã hoá [plainText] bằng khoá [key].
     *
     * @param plainText Chuỗi cần mã hoá
     * @param iv        Mảng byte IV (dùng [randomIv])
     * @return Mảng byte ciphertext
     */
    public static byte[] encrypt(String key, String plainText, byte[] iv) throws Exception {
        // getBytes() uses the platform default charset, and the resulting byte length must suit
        // the algorithm or Cipher.init throws.
        byte[] keyBytes = key.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(-392553333,1151803715, (short)-114,-96, (byte)30).intern());
        Cipher cipher = Cipher.getInstance(decodeString(-392553330,1151803715, (short)33,-96, (byte)-84).intern());

        // A new Cipher is created and initialised on every call, so no cipher state is shared
        // between calls.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));

        // The plaintext charset comes from the same decodeString call used in decrypt, so a round
        // trip restores the text.
        return cipher.doFinal(plainText.getBytes(decodeString(-392553313,1151803735, (short)-66,-96, (byte)-123).intern()));
    }

    /**
     * Giải mã [cipherBytes] bằng khoá [key].
     *
     * @param cipherBytes Mảng byte ciphertext
     * @param iv          Mảng byte IV đã dùng khi mã hoá
     * @return Chuỗi plaintext gốc
     */
    public static String decrypt(String key, byte[] cipherBytes, byte[] iv) throws Exception {
        byte[] keyBytes = key.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(-392553333,1151803715, (short)-114,-96, (byte)30).intern());
        Cipher cipher = Cipher.getInstance(decodeString(-392553330,1151803715, (short)33,-96, (byte)-84).intern());
        // A key or IV different from those used in encrypt makes doFinal throw or return different
        // bytes.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

        byte[] decrypted = cipher.doFinal(cipherBytes);

        return new String(decrypted, decodeString(-392553313,1151803735, (short)-66,-96, (byte)-123).intern());
    }


    /**
     * The length is lengthSeed plus bias, and a result of -1 means it is read from the table at
     * keyB + offset instead. The first character is charBase + keyC, and each later character adds
     * (table entry at a falling index + delta) XOR mask to the previous one. A length of zero or
     * less returns "".
     */
    private static String decodeString(int offset, int charBase, short delta, int lengthSeed, byte mask) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + bias;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = tableBytes != null ? (byte) (tableBytes[keyB + offset] + bias) : (short) (tableShort[keyB + offset] + bias);
        }
        if (length > 0) {
            int index = offset + length - 2 + keyB + (lengthFromTable ? 1 : 0);
            char current = (char) (charBase + keyC);
            sb.append(current);
            for (int i = 1; i < length; i++) {
                short step = tableBytes != null ? (byte) (tableBytes[index--] + delta) : (short) (tableShort[index--] + delta);
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }
    /**
     * tableBytes is initialised non-null and never reassigned, so decodeString always takes the
     * byte branch and never reads tableShort.
     */
    private static short[] tableShort; private static byte[] tableBytes = new byte[]{}; private static int keyB = 392553333;
    private static int keyC = -1151803650;
    private static int bias = 95;
}
