/*
 * Computes a keyed message authentication code over a byte array. computeHmac gets the algorithm
 * name from decodeString, sets up a javax.crypto Mac with that name and the caller's key, feeds in
 * the data and returns the finished tag. Both methods read and update the shared static counters
 * stateIndex and stateCount.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes a MAC over request data with the given key.
 */
public final class HmacSigner2 {

    public static byte[] computeHmac(byte[] data, byte[] key)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // The same decoded name both selects the Mac and labels the SecretKeySpec, so the key and
        // the algorithm agree.
        Mac mac = Mac.getInstance(decodeString(-621101351, 1126572584, (short) 102, -87, (byte) 13).intern());
        mac.init(new SecretKeySpec(key, decodeString(-621101351, 1126572584, (short) 102, -87, (byte) 13).intern()));
        mac.update(data);
        // doFinal returns the tag and resets the Mac.
        byte[] signature = mac.doFinal();
        int state = stateCount + 49;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            return signature;
        }
        int unused = 89 / 0;
        return signature;
    }

    private static byte[] byteTable =  {};

    private static int stateIndex = 1;

    private static int indexBias = 97;

    private static int charOffset = -1126572512;

    private static short[] shortTable;

    private static int stateCount =  0;

    private static int keyOffset = 621101351;

    // Decodes an obfuscated string constant from the tables above.
    private static String decodeString(int offset, int base, short mask, int length, byte key) {
        StringBuilder builder = new StringBuilder();
        // indexBias shifts the requested length. A result of -1, for example from a length of -98,
        // means the real length is read from a table at keyOffset + offset instead.
        int payloadLength = length + indexBias;
        boolean lengthFromTable = false;
        if (payloadLength == -1) {
            stateIndex = (stateCount + 81) % 128;
            lengthFromTable = true;
        }
        // byteTable is used whenever it is non-null, and shortTable only otherwise.
        if (lengthFromTable) {
            if (byteTable != null) {
                stateCount = (stateIndex + 23) % 128;
                payloadLength = (byte) (byteTable[keyOffset + offset] + indexBias);
            } else {
                payloadLength = (short) (shortTable[keyOffset + offset] + indexBias);
            }
        }
        // A length of zero or less returns an empty string.
        if (payloadLength > 0) {
            int currentIndex = offset + payloadLength - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            // The first character comes straight from base + charOffset. Each later one adds a
            // delta to the character before it, so the text is built as a running sum.
            char currentChar = (char) (base + charOffset);

            builder.append(currentChar);
            for (int counter = 1; counter < payloadLength; counter ++) {
                stateIndex = (stateCount + 121) % 128;
                int delta;
                if (byteTable == null) {
                    short value = (short) (shortTable[currentIndex] + mask);
                    currentIndex--;
                    delta = value ^ key;
                } else {
                    int state = stateCount + 17;
                    stateIndex = state % 128;
                    if (state % 2 == 0) {
                        delta = (byte) (byteTable[currentIndex] - mask) & key;
                        currentIndex += 62;
                    } else {
                        short value = (byte) (byteTable[currentIndex] + mask);
                        currentIndex--;
                        delta = value ^ key;
                    }
                }
                // Compound assignment on a char narrows the result, so the sum wraps modulo 65536.
                currentChar += delta;
                builder.append(currentChar);
            }
        }
        return builder.toString();
    }
}
