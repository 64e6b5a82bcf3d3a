package app.ui;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {

    private static int flowState;
    private static char gridKey = '\u0006';
    private static int flowSeed = 1;
    private static char[] alphabet = {};

    public static byte[] generateIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        int i = flowSeed + 115;
        flowState = i % 128;
        int parity = i % 2;
        return iv;
    }

    public static byte[] encrypt(String derivedKey, String plaintext, byte[] iv) throws Exception {
        byte[] keyBytes = derivedKey.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, decode((byte) 20, new char[]{}, 3).intern());
        Cipher cipher = Cipher.getInstance(decode((byte) 82, new char[]{}, 17).intern());
        cipher.init(1, keySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plaintext.getBytes(decode((byte) 13, new char[]{}, 5).intern()));
        int i = flowState + 63;
        flowSeed = i % 128;
        int parity = i % 2;
        return encrypted;
    }

    public static String decrypt(String derivedKey, byte[] ciphertext, byte[] iv) throws Exception {
        byte[] keyBytes = derivedKey.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, decode((byte) 20, new char[]{}, 3).intern());
        Cipher cipher = Cipher.getInstance(decode((byte) 82, new char[]{}, 17).intern());
        cipher.init(2, keySpec, new IvParameterSpec(iv));
        byte[] plainBytes = cipher.doFinal(ciphertext);
        String decrypted = new String(plainBytes, decode((byte) 13, new char[]{}, 5).intern());
        int i = flowState + 77;
        flowSeed = i % 128;
        int parity = i % 2;
        return decrypted;
    }

    public static String decryptWithKey(String key, String encodedEncrypted) {
        String decrypted;
        try {
            // the first 16 bytes carry the IV, the rest is the ciphertext
            byte[] fullData = Base64.decode(encodedEncrypted, 2);
            byte[] iv = new byte[16];
            System.arraycopy(fullData, 0, iv, 0, 16);
            byte[] ciphertext = new byte[fullData.length - 16];
            System.arraycopy(fullData, 16, ciphertext, 0, ciphertext.length);
            byte[] keyBytes = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, decode((byte) 20, new char[]{}, 3).intern());
            Cipher cipher = Cipher.getInstance(decode((byte) 82, new char[]{}, 17).intern());
            cipher.init(2, keySpec, new IvParameterSpec(iv));
            byte[] plainBytes = cipher.doFinal(ciphertext);
            decrypted = new String(plainBytes, decode((byte) 13, new char[]{}, 5).intern());
        } catch (Exception e) {
            return decode((byte) 83, new char[]{}, 2).intern();
        }
        int i = flowState + 81;
        flowSeed = i % 128;
        int parity = i % 2;
        return decrypted;
    }

    public static byte[] computeMac(byte[] keyBytes, byte[] derivedKeyBytes) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(decode((byte) 15, new char[]{}, 10).intern());
        mac.init(new SecretKeySpec(derivedKeyBytes, decode((byte) 15, new char[]{}, 10).intern()));
        mac.update(keyBytes);
        byte[] result = mac.doFinal();

        int i = flowSeed + 121;
        flowState = i % 128;

        if ((i % 2 != 0 ? 14 : 18) != 18) {
            try {
                Object[] none = null;
                int length = none.length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string: character pairs are mapped through the lookup table
    private static String decode(byte offset, char[] chars, int length) {
        char[] table = alphabet;
        char key = gridKey;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 53 : 62) == 53) {
            int step = flowSeed + 103;
            flowState = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if ((length > 1 ? 24 : 28) == 24) {
            int step = flowSeed + 89;
            flowState = step % 128;
            int parity = step % 2;
            int index = 0;
            while ((index < length ? 38 : 17) == 38) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int row1 = CharCipher.rowOf(first, key);
                    int column1 = CharCipher.columnOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int column2 = CharCipher.columnOf(second, key);
                    if ((column1 == column2 ? 1 : 0) != 1) {
                        if (row1 == row2) {
                            int shiftedColumn1 = CharCipher.shift(column1, key);
                            int shiftedColumn2 = CharCipher.shift(column2, key);
                            int cell1 = CharCipher.cellIndex(row1, shiftedColumn1, key);
                            int cell2 = CharCipher.cellIndex(row2, shiftedColumn2, key);
                            result[index] = table[cell1];
                            result[next] = table[cell2];
                        } else {
                            int cell1 = CharCipher.cellIndex(row1, column2, key);
                            int cell2 = CharCipher.cellIndex(row2, column1, key);
                            result[index] = table[cell1];
                            result[next] = table[cell2];
                        }
                    } else {
                        int shiftedRow1 = CharCipher.shift(row1, key);
                        int shiftedRow2 = CharCipher.shift(row2, key);
                        int cell1 = CharCipher.cellIndex(shiftedRow1, column1, key);
                        int cell2 = CharCipher.cellIndex(shiftedRow2, column2, key);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    }
                }
                index += 2;
                try {
                    int nextStep = flowSeed + 125;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        return new String(result);
    }
}
