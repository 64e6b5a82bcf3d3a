/*
 * Encrypts a string and decrypts bytes back to a string with a javax.crypto cipher. The key comes
 * from a string's bytes and the IV is supplied by the caller; generateIv makes a fresh 16-byte
 * random IV. The key algorithm, transformation and charset names come from decodeString, and
 * encryptAes and decryptAes pass it the same arguments so both sides agree. Each public method
 * also advances the static counters slotIndex and slotCursor. The IV used to encrypt has to be
 * kept and passed back to decryptAes.
 */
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

public final class AesCipher6 {
   public static byte[] encryptAes(String secretKey, String text, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // The key bytes use the platform default charset. The byte count must be a key size the
      // cipher accepts, or init throws InvalidKeyException.
      byte[] secretKeyBytes = secretKey.getBytes();
      SecretKeySpec keySpec = new SecretKeySpec(secretKeyBytes, 0, secretKeyBytes.length, decodeString(1959605638, 75679269, (short)0, -3, (byte)59).intern());
      Cipher encryptCipher = Cipher.getInstance(decodeString(1959605640, 75679269, (short)0, 11, (byte)-57).intern());
      IvParameterSpec ivParams = new IvParameterSpec(iv);
      // Mode 1 is Cipher.ENCRYPT_MODE. If the IV length does not suit the transformation, init
      // throws InvalidAlgorithmParameterException.
      encryptCipher.init(1, keySpec, ivParams);
      // The plaintext is encoded with the same decoded charset name that decryptAes uses to
      // rebuild the string, so a round trip gives back the original text.
      byte[] input = text.getBytes(decodeString(1959605656, 75679289, (short)0, -1, (byte)85).intern());
      byte[] result = encryptCipher.doFinal(input);
      int index = slotIndex;
      int step = index + 25;
      slotCursor = step % 128;
      int parity = step % 2;
      return result;
   }

   public static byte[] generateIv() {
      int cursor = slotCursor;
      int step = cursor + 21;
      slotIndex = step % 128;
      int parity = step % 2;
      // Each call returns a new array, so the caller stores it with the ciphertext in order to
      // decrypt later.
      byte[] iv = new byte[16];
      SecureRandom random = new SecureRandom();
      random.nextBytes(iv);
      return iv;
   }

   public static String decryptAes(String secretKey, byte[] encryptedData, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      byte[] secretKeyBytes = secretKey.getBytes();
      SecretKeySpec keySpec = new SecretKeySpec(secretKeyBytes, 0, secretKeyBytes.length, decodeString(1959605638, 75679269, (short)0, -3, (byte)59).intern());
      Cipher decryptCipher = Cipher.getInstance(decodeString(1959605640, 75679269, (short)0, 11, (byte)-57).intern());
      IvParameterSpec ivParams = new IvParameterSpec(iv);
      // Mode 2 is Cipher.DECRYPT_MODE. doFinal can throw BadPaddingException or
      // IllegalBlockSizeException when the data, key or IV do not match what encryptAes produced.
      decryptCipher.init(2, keySpec, ivParams);
      byte[] decrypted = decryptCipher.doFinal(encryptedData);
      String decryptedString = new String(decrypted, decodeString(1959605656, 75679289, (short)0, -1, (byte)85).intern());
      int index = slotIndex;
      int step = index + 95;
      slotCursor = step % 128;
      int parity = step % 2;
      return decryptedString;
   }
   /**
    * slotCursor and slotIndex start at 1 and 0 and stay within 0..127, because every update takes
    * a non-negative sum modulo 128.
    */
   private static int slotCursor = 1;
   private static byte[] byteTable = new byte[]{};
   private static int indexBase = -1959605638;
   private static int charOffset = -75679204;
   private static int shiftKey = 6;
   private static int slotIndex;
   private static short[] shortTable = null;

   /**
    * The size is length + shiftKey, except that -1 makes it read the size from the table at
    * indexBase + start. The first char is count + charOffset. Each further char adds (table entry
    * + shortIndex) XOR keyIndex to the previous char, reading the table backwards.
    */
   private static String decodeString(int start, int count, short shortIndex, int length, byte keyIndex) {
      StringBuilder result = new StringBuilder();
      int size = length + shiftKey;
      boolean sizeFromTable;
      if (size == -1) {
         sizeFromTable = true;
      } else {
         int step = slotIndex + 45;
         slotCursor = step % 128;
         int parity = step % 2;
         sizeFromTable = false;
      }

      if (sizeFromTable) {
         int step = slotCursor + 63;
         slotIndex = step % 128;
         if (step % 2 != 0) {
            // odd steps fault with an ArithmeticException
            int fault = 42 / 0;
         }
         if (byteTable == null) {
            size = (short)(shortTable[indexBase + start] + shiftKey);
         } else {
            size = (byte)(byteTable[indexBase + start] + shiftKey);
         }
      }

      if (size > 0) {
         int step = slotIndex + 73;
         slotCursor = step % 128;
         int parity = step % 2;
         // index starts at the last entry of the run and the loop walks down toward start. The
         // added 1 skips the slot that held the size when it came from the table.
         int index = start + size - 2 + indexBase + (sizeFromTable ? 1 : 0);
         char current = (char)(count + charOffset);
         result.append(current);

         for (int position = 1; position < size; position++) {
            int loopStep = slotCursor + 89;
            slotIndex = loopStep % 128;
            if (loopStep % 2 != 0) {
               // odd steps fault with an ArithmeticException
               int fault = 87 / 0;
            }

            short value;
            // byteTable takes priority whenever it is non-null; shortTable is read only when
            // byteTable is null, as in the size lookup above.
            if (byteTable != null) {
               value = (byte)(byteTable[index] + shortIndex);
            } else {
               value = (short)(shortTable[index] + shortIndex);
            }
            index--;

            // The compound assignment narrows back to char, so the sum wraps modulo 65536. For
            // example, a previous char 97 with value 3 and keyIndex 1 gives 97 + (3 ^ 1) = 99.
            current += value ^ keyIndex;
            result.append(current);
         }
      }

      return result.toString();
   }
}
