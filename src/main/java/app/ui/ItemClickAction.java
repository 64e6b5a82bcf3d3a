/*
 * Wraps one adapter and one District as a one-argument Kotlin function that a row's click handler
 * invokes with the clicked View. Invoking it rejects a null view, then forwards the stored
 * District to the adapter's onItemClick callback and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ItemClickAction extends Lambda implements Function1 {
    private static long seed = -7849860999721870438L;
    private static int state = 1;
    private static int stateKey;
    private DistrictListAdapter owner;
    private District item;

    private static String decodeKey(char[] chars, int factor) {
        state = (stateKey + 25) % 128;
        char[] out = new char[chars.length];
        int i = 0;
        while (!(i >= chars.length)) {
            stateKey = (state + 101) % 128;
            // Each output character is the input XORed with its index times factor and with seed,
            // then cut to 16 bits by the char cast.
            out[i] = (char) (int) (chars[i] ^ (i * factor) ^ seed);
            i++;
        }
        String result = new String(out);
        state = (stateKey + 31) % 128;
        return result;
    }

    ItemClickAction(DistrictListAdapter adapter, District dist) {
        // The 1 passed to Lambda is the function's arity, matching the single View argument.
        super(1);
        this.owner = adapter;
        this.item = dist;
    }

    @Override
    public final Object invoke(Object obj) {
        stateKey = (state + 75) % 128;
        Intrinsics.checkParameterIsNotNull((View) obj, decodeKey(new char[]{}, 11579).intern());
        // The static accessor is needed because onItemClick is private to the adapter.
        Function1 action = DistrictListAdapter.getOnItemClick(this.owner);
        Object param = this.item;
        action.invoke(param);
        int step = state + 29;
        stateKey = step % 128;
        if (step % 2 != 0) {
            int trap = 80 / 0;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
