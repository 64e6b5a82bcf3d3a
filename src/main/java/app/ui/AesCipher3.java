package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher3 {
    private static int opCounter = 0;
    private static int decodeShift = 132;
    private static int opState = 1;

    public static String decrypt(String password, byte[] encrypted, byte[] iv) {
        try {
            byte[] passBytes = password.getBytes();
            String text = decodeText(new char[]{}, true, 3, 204, 3);
            SecretKeySpec keySpec = new SecretKeySpec(passBytes, 0, passBytes.length, text.intern());
            String algo = decodeText(new char[]{}, false, 17, 216, 12);
            Cipher cipher = Cipher.getInstance(algo.intern());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(encrypted);
            String charset = decodeText(new char[]{}, false, 5, 200, 2);
            String result = new String(decrypted, charset.intern());
            opCounter = (opState + 7) % 128;
            if (opCounter % 2 != 0) {
                int quotient = 39 / 0;
            }


            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Shifts, rotates and optionally reverses the encoded characters.
    private static String decodeText(char[] encrypted, boolean isNull, int offset, int transform, int len) {
        opCounter = (opState + 65) % 128;
        int parity = opCounter % 2;
        char[] bytes = new char[offset];
        int state = 0;

        for (int i = state; i < offset; ++i) {
            opCounter = (opState + 125) % 128;
            parity = opCounter % 2;
            bytes[i] = (char) (encrypted[i] + transform);
            bytes[i] = (char) (bytes[i] - decodeShift);
        }

        if (len > 0) {
            char[] out = new char[offset];
            System.arraycopy(bytes, 0, out, 0, offset);
            int k = offset - len;
            System.arraycopy(out, 0, bytes, k, len);
            System.arraycopy(out, len, bytes, 0, k);
        }

        char[] out;
        if (isNull) {
            opState = (opCounter + 121) % 128;
            int third = opState % 2;
            if (third == 0) {
                out = new char[offset];
                state = 1;
            } else {
                out = new char[offset];
            }

            for (; state < offset; ++state) {
                opCounter = (opState + 53) % 128;
                parity = opCounter % 2;
                out[state] = bytes[offset - state - 1];
            }

            return new String(out);
        } else {
            return new String(bytes);
        }
    }


    public static byte[] generateIv() {
        byte[] iv = new byte[16];
        (new SecureRandom()).nextBytes(iv);
        opCounter = (opState + 7) % 128;
        int parity = opCounter % 2;
        return iv;
    }

    public static byte[] encrypt(String password, String plainText, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] passBytes = password.getBytes();
        String algo = decodeText(new char[]{}, true, 3, 204, 3);
        SecretKeySpec keySpec = new SecretKeySpec(passBytes, 0, passBytes.length, algo.intern());
        String cipherAlgo = decodeText(new char[]{}, false, 17, 216, 12);
        Cipher cipher = Cipher.getInstance(cipherAlgo.intern());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        String charset = decodeText(new char[]{}, false, 5, 200, 2);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(charset.intern()));
        opState = (opCounter + 109) % 128;
        int parity = opState % 2;
        return encrypted;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
