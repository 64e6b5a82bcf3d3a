/*
 * Kotlin-style one-argument function that, when called with the clicked close view, checks that
 * the argument is non-null and dismisses the MessageDialog3 it was built with, returning Unit.
 * MessageDialog3 creates it and registers it through ViewUtils.setDebouncedClickListener. A
 * private helper builds the parameter name for the null check by passing char pairs through
 * CipherUtil.decodeBlock with four static key chars. Static counters, shared by both methods, are
 * advanced on every call and pick branches by their parity.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * Dismisses the dialog when the close icon is clicked.
 */
final class CloseClickHandler extends Lambda implements Function1 {
    private static char keyB = '\u47e1';
    private static char keyC = '\u08b7';
    private static char keyD = '\u4ef0';
    private static char keyE = '\u3bb7';
    private static int sCursorB;
    private static int sStageB = 1;
    /**
     * The dialog to close, assigned only by the constructor and reused by every invocation.
     */
    private MessageDialog3 fragment;

    /**
     * Expects an even-length array, because each pass reads original[i] and original[i + 1]; the
     * result keeps only the first outLen chars, so outLen must not exceed the array length.
     */
    private static String decodeLiteral(char[] original, int outLen) {
        int next = sCursorB + 35;
        sStageB = next % 128;
        char[] temp1 = new char[original.length];
        char[] block = next % 2 == 0 ? new char[3] : new char[2];
        int i = 0;
        // Each pass copies one pair into block, decodes it in place with the four key chars, and
        // writes it back at the same index.
        while (i < original.length) {
            sStageB = (sCursorB + 25) % 128;
            block[0] = original[i];
            block[1] = original[i + 1];
            CipherUtil.decodeBlock(block, keyB, keyC, keyD, keyE);
            temp1[i] = block[0];
            temp1[i + 1] = block[1];
            i += 2;
            sCursorB = (sStageB + 49) % 128;
        }
        String result = new String(temp1, 0, outLen);
        int step = sStageB + 31;
        sCursorB = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        ((CloseClickHandler) null).baseHashCode();
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public final Object invoke(Object obj) {
        int next = sCursorB + 89;
        sStageB = next % 128;
        View p1;
        String name;
        if (next % 2 == 0) {
            p1 = (View) obj;
            name = decodeLiteral(new char[]{}, 4);
        } else {
            p1 = (View) obj;
            name = decodeLiteral(new char[]{}, 2);
        }
        Intrinsics.checkNotNullParameter(p1, name.intern());
        // Closing the dialog is the only visible effect of a click.
        this.fragment.dismiss();
        Unit unit = Unit.INSTANCE;
        int step = sStageB + 37;
        sCursorB = step % 128;
        if (step % 2 != 0) {
            int i = 27 / 0;
        }
        return unit;
    }

    CloseClickHandler(MessageDialog3 messageDialog3) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        this.fragment = messageDialog3;
    }
}
