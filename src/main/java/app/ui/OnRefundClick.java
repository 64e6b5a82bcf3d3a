/*
 * Forwards a tap on an order row's refund view to the refund callback held by the adapter, passing
 * the order this handler was built with. It first checks that the tapped view is not null. When
 * the adapter has no refund callback it only returns Unit. Both methods advance two static
 * counters that every instance shares.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * A one-argument Kotlin lambda: super(1) sets the arity, and invoke takes the clicked view as its
 * single argument.
 */
final class OnRefundClick extends Lambda implements Function1 {
    private static long keyLong = 1509046771537499281L;
    private static int flowToggle;
    private static int flowState = 1;
    /**
     * Character table read by decryptChars, starting at the given offset.
     */
    private static char[] encoded = {'\ud7b3', '\u833f'};
    private OrderHistoryAdapter adapter;
    private Order item;

    /**
     * Keeps the adapter rather than its callback, so the callback is looked up at click time and a
     * callback swapped in after binding is the one that runs.
     */
    OnRefundClick(OrderHistoryAdapter adapter, Order item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkParameterIsNotNull((View) view, decryptChars(2, 0, '\ud7da').intern());
        // Read on every click; a null callback skips the call and the method still returns
        // Unit.INSTANCE.
        Function1 callback = this.adapter.onRefundClick;
        if (callback != null) {
            int step = flowState + 93;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                callback.invoke(this.item);
            } else {
                callback.invoke(this.item);
                int length = ((Object[]) null).length;
            }
        }

        Unit unit = Unit.INSTANCE;
        int next = flowToggle + 41;
        flowState = next % 128;
        int parity = next % 2;
        return unit;
    }

    // Decodes an obfuscated string literal.
    private static String decryptChars(int length, int offset, char key) {
        // The counters move modulo 128 on each call and stay in the range 0 to 127.
        int step = flowToggle + 45;
        flowState = step % 128;
        int parity = step % 2;
        int i = 0;
        char[] output = new char[length];

        while (i < length) {
            int next = flowState + 25;
            flowToggle = next % 128;
            if (next % 2 != 0) {
                output[i] = (char) (encoded[offset + i] + (i | keyLong) & key);
                i += 126;
            } else {
                // Each output char is the table char at offset + i, XORed with i * keyLong and
                // with key, narrowed to its low 16 bits; length 2 from offset 0 reads table
                // entries 0 and 1.
                output[i] = (char) (encoded[offset + i] ^ i * keyLong ^ key);
                i++;
            }
            int after = flowToggle + 41;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        return new String(output);
    }
}
