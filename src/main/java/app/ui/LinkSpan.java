/*
 * A clickable text span that passes clicks to the listener in its ClickableSpanInfo and draws with
 * that item's color and an underline. onClick and updateDrawState null-check their arguments, with
 * messages from decrypt. decrypt maps stored codes through a static char table minus a fixed
 * shift. The static state fields are shared running values whose parity picks branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {

    private static int state = 1;
    private static int shift = 170;
    private static char[] table = new char[] { };
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int lastState;

    private boolean underline;
    /**
     * clickListener is cast to View.OnClickListener and color to Number when used. Any other type
     * there throws ClassCastException at click or draw time.
     */
    private ClickableSpanInfo target;

    LinkSpan(ClickableSpanInfo item, boolean underline) {
        super();
        target = item;
        // the flag passed in is ignored; links are always underlined
        this.underline = true;
    }

    /**
     * The span does no work of its own; the click goes to the item's listener with the clicked
     * view.
     */
    @Override
    public void onClick(View widget) {
        int next = state + 97;
        lastState = next % 128;

        if (next % 2 != 0) {
            Intrinsics.checkNotNull(widget, decrypt(28, null, null, new byte[] { }).intern());
        } else {
            Intrinsics.checkNotNull(widget, decrypt(127, null, null, new byte[] { }).intern());
        }

        ((View.OnClickListener) target.clickListener).onClick(widget);

        state = (lastState + 105) % 128;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        lastState = (state + 65) % 128;
        Intrinsics.checkNotNull(paint, decrypt(127, null, null, new byte[] { }).intern());

        // The superclass sets the link color and an underline from the paint's defaults. The next
        // lines override both, so the item's color always wins.
        super.updateDrawState(paint);
        paint.setUnderlineText(underline);

        // density is set to 10 no matter what the device density is.
        paint.density = 10;
        paint.setColor(((Number) target.color).intValue());
        state = (lastState + 53) % 128;
    }

    /**
     * While useBytes is true, only the byte path runs. It reads rawBytes from last to first, so
     * output[0] comes from the final byte. Each byte plus keyIndex indexes table, and shift is
     * subtracted from the looked-up value.
     */
    private static String decrypt(int keyIndex, char[] rawChars, int[] rawInts, byte[] rawBytes) {
        char[] remapped = table;
        int offset = shift;

        if (useBytes) {
            char[] output = new char[rawBytes.length];
            for (int k = 0; k < output.length; k++) {
                int left = output.length - 1 - k;
                int total = remapped[rawBytes[left] + keyIndex];
                output[k] = (char) (total - offset);
            }
            return new String(output);
        }

        // The char and int paths are reached only when useBytes is false.
        if (useChars) {
            char[] output = new char[rawChars.length];
            for (int k = 0; k < output.length;) {
                int next = state + 107;
                lastState = next % 128;

                if (next % 2 != 0) {
                    int index = (output.length >>> 1) / k;
                    int value = remapped[rawChars[index] * keyIndex];
                    output[k] = (char) (value + offset);
                    k += 4;
                } else {
                    int index = output.length - 1 - k;
                    int value = remapped[rawChars[index] - keyIndex];
                    output[k] = (char) (value - offset);
                    k++;
                }
            }
            return new String(output);
        }

        char[] output = new char[rawInts.length];
        for (int k = 0; k < output.length; k++) {
            int index = output.length - 1 - k;
            int value = remapped[rawInts[index] - keyIndex];
            output[k] = (char) (value - offset);
        }

        try {
            lastState = (state + 117) % 128;
        } catch (Exception e) {
            throw e;
        }
        return new String(output);
    }
}
