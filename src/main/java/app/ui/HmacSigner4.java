/*
 * Computes an HMAC over a byte array with javax.crypto.Mac. The algorithm name comes from
 * decodeKey, and the key spec uses the same name so the key matches the Mac. decodeKey turns a
 * char array into a string by passing it through CharCipher2.transform two chars at a time,
 * advancing the static counters as it goes.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner4 {
   public static byte[] computeHmac(byte[] data, byte[] secretKey) throws InvalidKeyException, NoSuchAlgorithmException {
      Mac mac = Mac.getInstance(decodeKey(new char[0], 10).intern());
      SecretKeySpec keySpec = new SecretKeySpec(secretKey, decodeKey(new char[0], 10).intern());
      // init has to come before update and doFinal; doFinal returns the tag.
      mac.init(keySpec);
      mac.update(data);
      byte[] hmac = mac.doFinal();
      int current = counter;
      int step = current + 71;
      rotation = step % 128;
      int parity = step % 2;
      return hmac;
   }
   private static char keyCharA = 20854;
   private static char keyCharB = 55359;
   private static char keyCharC = 62940;
   private static int rotation;
   private static int counter = 1;
   private static char keyCharD = 59663;

   /**
    * The key length has to be even, because each pass reads key[index + 1]. length cannot exceed
    * key.length, since the result is the first length chars of output.
    */
   private static String decodeKey(char[] key, int length) {
      int temp = counter;
      int step = temp + 51;
      int next = step % 128;
      rotation = next;
      int parity = step % 2;
      int bufferSize = 2;
      char[] output;
      if (parity == 0) {
         output = new char[key.length];
      } else {
         output = new char[key.length];
         bufferSize = 4;
      }

      // Whichever size is chosen above, only buffer[0] and buffer[1] are filled and read back.
      char[] buffer = new char[bufferSize];
      int index = 0;

      while (index < key.length) {
         int current = counter;
         int loopStep = current + 105;
         rotation = loopStep % 128;
         int loopParity = loopStep % 2;
         buffer[0] = key[index];
         int i = index + 1;
         buffer[1] = key[i];
         // The four static key chars are passed in the order A, C, D, B; reordering them changes
         // the output.
         CharCipher2.transform(buffer, keyCharA, keyCharC, keyCharD, keyCharB);
         output[index] = buffer[0];
         output[i] = buffer[1];
         index += 2;
      }

      return new String(output, 0, length);
   }
}
