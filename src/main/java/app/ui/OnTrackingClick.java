/*
 * Forwards a tap on an order row's tracking view to the adapter's tracking callback, passing the
 * order this handler was built with. It checks that the view argument is not null, then reads the
 * callback at click time. It returns Unit whether or not a callback is set. The static counters it
 * advances are shared by every instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class OnTrackingClick extends Lambda implements Function1 {
    private static int flowState = 1;
    private static int flowToggle;
    private static long keyLong = 8427501107680346123L;
    private OrderHistoryAdapter adapter;
    private Order item;

    /**
     * Stores the adapter itself, so a callback replaced after binding still takes effect.
     */
    OnTrackingClick(OrderHistoryAdapter adapter, Order item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        int step = flowToggle + 111;
        flowState = step % 128;
        int parity = step % 2;
        Intrinsics.checkParameterIsNotNull((View) view, decryptChars(new char[]{}, 17137).intern());
        // A null callback makes the tap do nothing beyond the argument check.
        Function1 callback = this.adapter.onTrackingClick;
        if (callback != null) {
            int next = flowToggle + 77;
            flowState = next % 128;
            int nextParity = next % 2;
            callback.invoke(this.item);
            int after = flowToggle + 121;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string literal.
    private static String decryptChars(char[] input, int key) {
        int step = flowToggle + 37;
        flowState = step % 128;
        int parity = step % 2;
        // The output has the same length as the input, so an empty array yields an empty string.
        // Each char is input[i] XOR i * key XOR keyLong, truncated to 16 bits.
        char[] output = new char[input.length];

        for (int i = 0; i < input.length; i++) {
            int next = flowToggle + 125;
            flowState = next % 128;
            int nextParity = next % 2;
            output[i] = (char) (input[i] ^ i * key ^ keyLong);
        }

        return new String(output);
    }
}
