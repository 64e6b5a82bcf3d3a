/*
 * Kotlin Function1 for a click on an order row. invoke checks that the view argument is non-null
 * and passes the stored order to the adapter's onItemClick when one is set, then returns Unit. The
 * adapter and order are fixed at construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class OnItemClick2 extends Lambda implements Function1 {
    private static char decodeChar;
    private static int decodeMask;
    private static long decodeSeed = -2746631998011232767L;
    private static int flowToggle;
    private static int flowState = 1;
    private OrderHistoryAdapter adapter;
    private Order item;

    OnItemClick2(OrderHistoryAdapter adapter, Order item) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Intrinsics.checkParameterIsNotNull(view, decryptText(new char[]{}, new char[]{}, '\u415c', new char[]{}, 0).intern());
        // onItemClick is read at click time, so a callback set after construction still receives
        // the click. A null callback makes the click do nothing.
        Function1 callback = this.adapter.onItemClick;
        if (callback != null) {
            int step = flowState + 123;
            flowToggle = step % 128;
            int parity = step % 2;
            callback.invoke(this.item);
            int next = flowToggle + 21;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        Unit unit = Unit.INSTANCE;
        int step = flowToggle + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            return unit;
        }
        ((OnItemClick2) null).superHashCode();
        return unit;
    }

    // Decodes an obfuscated string literal.
    private static String decryptText(char[] input, char[] keyState, char seedKey, char[] seedState, int offset) {
        int step = flowState + 109;
        flowToggle = step % 128;
        int parity = step % 2;
        char[] state = seedState.clone();
        char[] key = keyState.clone();
        state[0] = (char) (seedKey ^ state[0]);
        // += on a char narrows back to char, so the offset wraps modulo 65536.
        key[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];

        for (int i = 0; i < length; ++i) {
            int next = flowState + 93;
            flowToggle = next % 128;
            int nextParity = next % 2;
            KeyScheduler.advance(state, key, i);
            output[i] = (char) (input[i] ^ state[(i + 3) % 4] ^ decodeSeed ^ decodeMask ^ decodeChar);
        }

        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
