/*
 * Starts a screen in the app's own package for a result and passes one string extra. The action
 * and the extra key are rebuilt at runtime by decodeText, which is called once for each. Two
 * static counters, flowSeed and flowCounter, are advanced modulo 128 on each call, and their
 * parity picks between alternative branches in both methods. launchForResult checks the activity
 * before it builds the intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;

/**
 * Starts an activity inside this app's package with a string extra and requests a result.
 */
public final class ActivityLauncher {
    /**
     * Branch counter shared by both methods. Each update takes a sum modulo 128, so after the
     * first step it stays in 0 to 127.
     */
    private static int flowSeed;
    private static int flowCounter;
    /**
     * Source pool that decodeText slices by offset and length, so each decoded string is copied
     * from here.
     */
    private static char[] encodedChars;

    static {
        flowSeed = 1;
        flowCounter = 0;
        encodedChars = new char[]{};
    }

    public static void launchForResult(Activity activity, String extraValue) {
        // With the initial seed of 1, this step sets flowCounter to (1 + 49) % 128 = 50.
        int i = flowSeed;
        int i2 = i + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // A null activity returns without starting anything, because both the package name and the
        // launch need it.
        if (activity == null) {
            int i4 = flowCounter + 109;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 24 / 0;
                return;
            }
            return;
        }
        Intent intent = new Intent(decodeText(false, new int[0], new byte[0]).intern());
        intent.putExtra(decodeText(false, new int[0], new byte[0]).intern(), extraValue);
        // Restricting the intent to the caller's own package keeps the action from resolving to a
        // component in another app.
        intent.setPackage(activity.getPackageName());
        // Request code 100 is the value the calling activity receives in onActivityResult for this
        // launch.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Builds a string from a slice of {@code encodedChars}: optional bit unpacking,
     * rotation, optional reversal and subtraction of a constant.
     */
    private static String decodeText(boolean decode, int[] offsetData, byte[] lengthData) {
        int i = flowSeed;
        int i2 = i + 73;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // offsetData holds the offset, the length and two shift values, in that order. lengthData,
        // when present, holds one extra low bit for each output char.
        int offset = offsetData[0];
        int length = offsetData[1];
        int shift1 = offsetData[2];
        int shift2 = offsetData[3];
        char[] source = encodedChars;
        char[] target = new char[length];
        // Later steps work in place on this copy, so encodedChars itself is not altered.
        System.arraycopy(source, offset, target, 0, length);
        if (lengthData != null) {
            int i4 = flowCounter + 63;
            flowSeed = i4 % 128;
            // Each output char is twice the input char plus its bit from lengthData, minus the
            // previous output char. Counter parity chooses 1 or 0 as the starting previous value.
            // Example with a start of 0: inputs 3 and 5 with bits 1 and 0 give 7, then 10 - 7 = 3.
            if (i4 % 2 == 0) {
                char[] temp = new char[length];
                char previous = 1;
                for (int index = 0; index < length; index++) {
                    if (lengthData[index] == 1) {
                        temp[index] = (char) (((target[index] << 1) + 1) - previous);
                        int i5 = flowCounter + 43;
                        flowSeed = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        temp[index] = (char) ((target[index] << 1) - previous);
                    }
                    previous = temp[index];
                }
                target = temp;
            } else {
                char[] temp2 = new char[length];
                char previous2 = 0;
                for (int index2 = 0; index2 < length; index2++) {
                    if (lengthData[index2] == 1) {
                        temp2[index2] = (char) ((target[index2] << 1) + 1 - previous2);
                        int i7 = flowCounter + 43;
                        flowSeed = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        temp2[index2] = (char) ((target[index2] << 1) - previous2);
                    }
                    previous2 = temp2[index2];
                }
                target = temp2;
            }
        }
        // Rotates left by shift2. For length 5 and shift2 2, abcde becomes cdeab: the tail from
        // index 2 moves to the front and the first two chars go to the end.
        if (shift2 > 0) {
            int i9 = flowCounter + 11;
            flowSeed = i9 % 128;
            int i10 = i9 % 2;
            char[] copy = Arrays.copyOf(target, length);
            int len = length - shift2;
            System.arraycopy(copy, 0, target, len, shift2);
            System.arraycopy(copy, shift2, target, 0, len);
        }
        if (decode) {
            char[] reversed = new char[length];
            for (int index3 = 0; index3 < length; ) {
                int i11 = flowCounter + 119;
                flowSeed = i11 % 128;
                if (i11 % 2 == 0) {
                    reversed[index3] = target[length % index3 + 1];
                    index3 += 73;
                } else {
                    // Fills the result from the far end, so index 0 takes the last char and the
                    // array comes out reversed.
                    reversed[index3] = target[(length - index3) - 1];
                    index3++;
                }
            }
            target = reversed;
        }
        // shift1 is offsetData[2], so this subtracts shift1 from every char. Char arithmetic wraps
        // below zero.
        if (shift1 > 0) {
            int i12 = flowCounter + 19;
            flowSeed = i12 % 128;
            int i13 = i12 % 2;
            for (int index4 = 0; index4 < length; index4++) {
                target[index4] -= offsetData[2];
            }
        }
        return new String(target);
    }
}
