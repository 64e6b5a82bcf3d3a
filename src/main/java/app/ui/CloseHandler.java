/*
 * Acts as the one-argument Kotlin function that PriceFilterDialog installs as the close button's
 * debounced click listener. Invoking it checks that the clicked view is non-null and then
 * dismisses the owning dialog. The static counters change on every call, and in invoke they only
 * decide which of two decodeString calls supplies the null-check message.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseHandler extends Lambda implements Function1 {
    private static char firstKey = '\u74a3';
    private static char secondKey = '\ubba3';
    private static char thirdKey = '\uf7ca';
    private static char fourthKey = '\u6241';
    private static int stateCounterA;
    private static int stateCounterB = 1;
    private PriceFilterDialog owner;

    @Override
    public final Object invoke(Object arg0) {
        // The parity of the updated counter picks the decodeString length argument, 2 or 3.
        int localIdx = stateCounterB + 37;
        stateCounterA = localIdx % 128;
        int variant = localIdx % 2 != 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter((View) arg0,
                (variant != 1 ? decodeString(new char[]{}, 2) : decodeString(new char[]{}, 3)).intern());
        // The dialog is dismissed through the owner passed to the constructor, so the handler
        // closes the dialog that created it.
        this.owner.dismiss();
        Unit result = Unit.INSTANCE;
        int doneIdx = stateCounterB + 101;
        stateCounterA = doneIdx % 128;
        return result;
    }

    // Decodes the characters two at a time with the four key characters.
    private static String decodeString(char[] chars, int length) {
        int idx = stateCounterA + 101;
        stateCounterB = idx % 128;
        char[] buffer = new char[chars.length];
        char[] pair = new char[2];
        int i = 0;
        // Each pass reads chars[i] and chars[i + 1], so the input needs an even length.
        // PairCipher.decode rewrites the pair in place, with the keys passed in second, first,
        // third, fourth order.
        while (i < chars.length) {
            pair[0] = chars[i];
            int next = i + 1;
            pair[1] = chars[next];
            PairCipher.decode(pair, secondKey, firstKey, thirdKey, fourthKey);
            buffer[i] = pair[0];
            buffer[next] = pair[1];
            i += 2;
            int loopIdx = stateCounterB + 71;
            stateCounterA = loopIdx % 128;
        }

        // The string holds only the first length decoded characters, so length must not exceed
        // chars.length.
        return new String(buffer, 0, length);
    }

    CloseHandler(PriceFilterDialog owner) {
        // super(1) declares an arity of one, which matches Function1.
        super(1);
        this.owner = owner;
    }
}
