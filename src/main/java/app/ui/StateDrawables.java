/*
 * Loads a drawable by resource id through AppCompatResources and, only on API level 21 and only
 * when the drawable's class name equals a string built by decryptString, pushes a different state
 * onto it and then puts its own state back. A zero id returns null. An exception while loading
 * leads to the catch branch, which ends with ContextCompat.getDrawable. The two state arrays and
 * the character table used by decryptString are built once in the static initializer and shared by
 * every call.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Loads drawables by resource id. On API 21 the state of drawables of one
 * class is switched and restored after loading.
 */
public final class StateDrawables {

    /**
     * Source table that decryptString copies slices from; it is filled in the static initializer
     * before any load runs.
     */
    private static char[] encodedChars;
    private static int stateCursorAlt;
    /**
     * State pushed onto a drawable whose own state is empty, so the later restore is a real
     * change.
     */
    private static int[] checkedState;
    private static int[] emptyState;
    private static int stateCursor;

    static {
        stateCursor = 1;
        // Must run before any call to decryptString, which reads encodedChars.
        initEncodedChars();
        checkedState = new int[]{android.R.attr.state_checked};
        emptyState = new int[0];
        int counter = stateCursorAlt + 81;
        stateCursor = counter % 128;
    }

    public static Drawable loadStatefulDrawable(final Context context, final int resourceId) {
        // Zero never names a resource, so it returns null without loading.
        if (resourceId == 0) {
            int counter = stateCursor + 59;
            stateCursorAlt = counter % 128;
            if (counter % 2 != 0) {
                throw new ArithmeticException();
            }
            return null;
        }
        try {
            final Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            // The drawable is returned untouched unless it is non-null, the device runs API level
            // 21 and its class name matches.
            if (drawable == null || Build.VERSION.SDK_INT != 21 || !decryptString(false,
                    new int[]{},
                    new byte[]{}).intern()
                    .equals(drawable.getClass().getName())) {
                return drawable;
            }
            // Drawable.setState only notifies the drawable when the new state differs, so the
            // original state is switched away from and then reapplied to force a refresh.
            final int[] state = drawable.getState();
            if (state != null) {
                int counter = stateCursor + 51;
                stateCursorAlt = counter % 128;
                // A non-empty state is toggled through the empty state; an empty or null one goes
                // through checkedState below.
                if (state.length != 0) {
                    counter = stateCursorAlt + 123;
                    stateCursor = counter % 128;
                    drawable.setState(emptyState);
                    drawable.setState(state);
                    return drawable;
                }
            }
            drawable.setState(checkedState);
            int counter = stateCursor + 31;
            stateCursorAlt = counter % 128;
            drawable.setState(state);
            return drawable;
        } catch (Exception e) {
            decryptString(true, new int[]{}, new byte[]{}).intern();
            return ContextCompat.getDrawable(context, resourceId);
        }
    }

    /**
     * The first five ints are start, length, offset, rotation and divisor; the slice of
     * encodedChars starting at start is transformed step by step.
     */
    private static String decryptString(boolean zero, int[] stringChars, byte[] integer) {
        int index = 0;
        int start = stringChars[0];
        int length = stringChars[1];
        int offset = stringChars[2];
        int rotation = stringChars[3];
        char[] source = encodedChars;
        char[] stringChars2 = new char[length];
        System.arraycopy(source, start, stringChars2, 0, length);

        // Each character is doubled, plus one when its flag in the byte array matches, minus the
        // previous output character.
        if (integer != null) {
            char[] shifted = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                int counter = stateCursorAlt + 117;
                stateCursor = counter % 128;
                if (counter % 2 != 0 ? integer[i] == 1 : integer[i] == 0) {
                    shifted[i] = (char) ((stringChars2[i] << 1) + 1 - previous);
                } else {
                    shifted[i] = (char) ((stringChars2[i] << 1) - previous);
                }
                previous = shifted[i];
            }
            stringChars2 = shifted;
        }
        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            int counter = stateCursor + 47;
            stateCursorAlt = counter % 128;
            char[] copy = new char[length];
            System.arraycopy(stringChars2, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, stringChars2, rest, rotation);
            System.arraycopy(copy, rotation, stringChars2, 0, rest);
        }
        // When the flag is set, the characters are put in reverse order.
        if (zero) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                int counter = stateCursorAlt + 45;
                stateCursor = counter % 128;
                if (counter % 2 != 0) {
                    reversed[i] = stringChars2[length - i - 1];
                    i++;
                    continue;
                }
                reversed[i] = stringChars2[length * i >> 1];
                i += 20;
            }
            stringChars2 = reversed;
        }
        // A positive offset is subtracted from each character.
        if (offset > 0) {
            int counter = stateCursor + 65;
            stateCursorAlt = counter % 128;
            while (index < length) {
                counter = stateCursorAlt + 67;
                stateCursor = counter % 128;
                if (counter % 2 == 0) {
                    stringChars2[index] /= stringChars[4];
                    index += 79;
                } else {
                    stringChars2[index] -= stringChars[2];
                    index++;
                }
                counter = stateCursor + 37;
                stateCursorAlt = counter % 128;
            }
        }
        return new String(stringChars2);
    }

    /**
     * Fills the table that decryptString reads.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

}
