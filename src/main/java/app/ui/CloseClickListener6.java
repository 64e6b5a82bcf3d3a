/*
 * Close handler for a CityPickerDialog. invoke requires a non-null view, using a message from
 * decodePairs, and dismisses the dialog. decodePairs runs the input two chars at a time through
 * PairCipher.decrypt with the four static char keys and keeps the first length chars. callParity
 * and callCounter are stepped modulo 128 by both methods.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseClickListener6 extends Lambda implements Function1 {
    private static char firstKey = '\ufaa6';
    private static char thirdKey = '\u6c51';
    private static char secondKey = '\uc8a7';
    private static char fourthKey = '\uba29';
    private static int callParity = 1;
    private static int callCounter;
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        int state = callParity + 1;
        callCounter = state % 128;
        int parity = state % 2;
        Intrinsics.checkParameterIsNotNull((View) p1, decodePairs(new char[]{}, 2).intern());
        owner.dismiss();
        Unit result = Unit.INSTANCE;
        int endState = callCounter + 35;
        callParity = endState % 128;
        if ((endState % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((CloseClickListener6) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string stored as enciphered character pairs.
    private static String decodePairs(char[] chars, int length) {
        // The output is as long as the input, so length must not exceed chars.length.
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // Steps by two, so an odd-length input makes chars[next] run past the end.
        for (int index = 0; (index < chars.length ? 1 : 0) == 1; index += 2) {
            int state = callParity + 1;
            callCounter = state % 128;
            int parity = state % 2;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            // Keys are passed in the order first, second, third, fourth, which differs from their
            // declaration order.
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            // Each deciphered pair goes back to the same two positions it came from.
            decoded[next] = pair[1];
        }
        String result = new String(decoded, 0, length);
        int endState = callCounter + 87;
        callParity = endState % 128;
        int endParity = endState % 2;
        return result;
    }

    CloseClickListener6(CityPickerDialog owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Calls Object's hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
