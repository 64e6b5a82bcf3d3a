/*
 * Returns a tinted version of a drawable. The input is wrapped with DrawableCompat, the color is
 * set as the wrapper's tint, and the wrapper is returned. The static counters tintCounter and
 * tintState are shared by tint and decodeString, and each call steps them modulo 128. decodeString
 * turns int arrays into characters in four-char blocks through BlockCipher, and its output is the
 * message text that the two Intrinsics null checks report.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter {
    private static int tintCounter;
    private static int tintState = 1;
    private static int[] emptyIntArray = new int[0];

    /**
     * The drawable must be non-null, or checkNotNullParameter throws before any wrapping happens.
     * Callers get the DrawableCompat wrapper back, not the drawable they passed in, so later tint
     * changes should go to the returned object.
     */
    public static final Drawable tint(Drawable drawable, int color) {
        int step = tintCounter + 9;
        tintState = step % 128;
        int parity = step % 2;
        String message = decodeString(new int[0], 10).intern();
        Intrinsics.checkNotNullParameter(drawable, message);
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        message = decodeString(new int[0], 7).intern();
        Intrinsics.checkNotNullExpressionValue(wrapped, message);
        int nextStep = tintState + 101;
        tintCounter = nextStep % 128;
        parity = nextStep % 2;
        return wrapped;
    }

    /**
     * Each encoded int holds two chars, the high 16 bits first and then the low 16 bits, so one
     * pair of ints fills one four-char block. The decoded block is written at index * 2. For
     * example, index 2 reads encoded[2] and encoded[3] and fills decoded[4] through decoded[7].
     * The result keeps the first length chars.
     */
    private static String decodeString(int[] encoded, int length) {
        int step = tintState + 121;
        tintCounter = step % 128;
        char[] block;
        char[] decoded;
        int[] key;
        int index;
        // The parity of the stepped counter chooses where the loop starts and how large the output
        // buffer is.
        if(step % 2 != 0) {
            block = new char[4];
            decoded = new char[encoded.length % 1];
            key = emptyIntArray.clone();
            index = 1;
        } else {
            block = new char[4];
            decoded = new char[encoded.length << 1];
            key = emptyIntArray.clone();
            index = 0;
        }

        int nextStep = tintState + 115;
        tintCounter = nextStep % 128;
        int parity = nextStep % 2;

        for(; index < encoded.length; index += 2) {
            block[0] = (char)(encoded[index] >> 16);
            block[1] = (char)encoded[index];
            int secondIndex = index + 1;
            block[2] = (char)(encoded[secondIndex] >> 16);
            block[3] = (char)encoded[secondIndex];
            BlockCipher.decodeBlock(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }

        String result = new String(decoded, 0, length);
        int lastStep = tintState + 25;
        tintCounter = lastStep % 128;
        int lastParity = lastStep % 2;
        if(lastParity != 0) {
            int unused = ((Object[])null).length;
        }
        return result;
    }
}
