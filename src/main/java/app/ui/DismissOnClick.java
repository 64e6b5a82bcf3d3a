/*
 * Acts as a one-argument Kotlin lambda used as a click handler. When invoked with the clicked
 * view, it checks that the view is non-null and dismisses the PlacesDialog given to its
 * constructor, then returns Unit. The static helper rebuilds text two characters at a time through
 * CipherUtil.decryptPair. That text is used only as the parameter name reported by the null check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class DismissOnClick extends Lambda implements Function1 {
    /**
     * These four chars are passed to CipherUtil.decryptPair in the order keyA, keyC, keyD, keyB,
     * not in declaration order.
     */
    private static char keyA = (char) 39662;
    private static char keyB = (char) 52628;
    private static char keyC = (char) 9080;
    private static char keyD = (char) 4875;
    /**
     * These step counters are shared by invoke and decodeString; each update adds a constant and
     * reduces the sum % 128, so both stay within 0..127.
     */
    private static int flipState = 0;
    private static int flipCounter = 1;
    private PlacesDialog placesDialog;

    @Override
    public final Object invoke(Object obj) {
        int next = flipCounter + 89;
        flipState = next % 128;
        int flag = next % 2;

        View view = (View) obj;
        String decodedId = decodeString(new char[]{}, 2);
        Intrinsics.checkParameterIsNotNull(view, decodedId.intern());
        placesDialog.dismiss();
        Unit unit = Unit.INSTANCE;

        int after = flipState + 97;
        flipCounter = after % 128;
        if (after % 2 == 0) {
            ((DismissOnClick) null).hashCode();
        }
        return unit;
    }

    // Deciphers the input two characters at a time
    private static String decodeString(char[] input, int length) {
        int next = flipState + 7;
        flipCounter = next % 128;
        char[] result;
        char[] buffer;
        int i;

        if (next % 2 != 0) {
            result = new char[input.length];
            buffer = new char[2];
            i = 0;
        } else {
            result = new char[input.length];
            buffer = new char[2];
            i = 1;
        }

        while (i < input.length) {
            int step = flipState + 43;
            flipCounter = step % 128;
            int flag = step % 2;
            buffer[0] = input[i];
            buffer[1] = input[i + 1];
            CipherUtil.decryptPair(buffer, keyA, keyC, keyD, keyB);
            result[i++] = buffer[0];
            result[i++] = buffer[1];
            flipState = (flipCounter + 123) % 128;
        }
        return new String(result, 0, length);
    }

    DismissOnClick(PlacesDialog dialog) {
        // The arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // the clicked view.
        super(1);
        this.placesDialog = dialog;
    }
}
