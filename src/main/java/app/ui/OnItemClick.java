/*
 * Handles a click on one filter row. It holds the adapter and the row's item, and when invoked
 * with the clicked View it passes the item to the adapter's listener through
 * FilterAdapter2.getListener, then returns Unit. Its decodeString splits each int into two 16-bit
 * chars, transforms them four at a time with BlockCipher using a copy of keys, and keeps the first
 * length chars as the parameter name for the null check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * Extending Lambda with arity 1 lets this class be passed wherever a Kotlin (View) -> Unit is
 * expected.
 */
final class OnItemClick extends Lambda implements Function1 {
    private static int state = 1;
    private static int seed;
    private static int[] keys = {};
    private FilterAdapter2 adapter;
    private CodeText item;

    @Override
    public final Object invoke(Object target) {
        int n = seed + 7;
        state = n % 128;
        View view;
        String s;
        if ((n % 2 == 0 ? 29 : 2) != 2) {
            view = (View) target;
            s = decodeString(new int[]{1272332451, -1080096968}, 4);
        } else {
            view = (View) target;
            s = decodeString(new int[]{1272332451, -1080096968}, 2);
        }
        Intrinsics.checkNotNullParameter(view, s.intern());
        // The item passed on is the one captured when the row was bound.
        FilterAdapter2.getListener(adapter).invoke(item);
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string packed into pairs of ints.
    private static String decodeString(int[] values, int length) {
        try {
            int current;
            Exception error;
            try {
                current = OnItemClick.state;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            int next = current + 73;
            int nextSeed = next % 128;
            try {
                OnItemClick.seed = nextSeed;
                int parity = next % 2;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            char[] chars = new char[4];
            // Each int carries two chars, with the high half first: 0x00410042 gives 0x0041 and
            // then 0x0042. Because values[index + 1] is read, values must have an even length.
            char[] out = new char[values.length << 1];
            // The transform works on a copy, so whatever it does to its table argument leaves keys
            // unchanged between calls.
            int[] table = (int[]) keys.clone();
            int index = 0;
            while (true) {
                if ((index < values.length ? 73 : 9) != 9) {
                    int n = OnItemClick.seed + 63;
                    OnItemClick.state = n % 128;
                    int parity = n % 2;
                    chars[0] = (char) (values[index] >> 16);
                    chars[1] = (char) values[index];
                    int next2 = index + 1;
                    chars[2] = (char) (values[next2] >> 16);
                    chars[3] = (char) values[next2];
                    BlockCipher.transform(chars, table, false);
                    int pos = index << 1;
                    out[pos] = chars[0];
                    out[pos + 1] = chars[1];
                    out[pos + 2] = chars[2];
                    out[pos + 3] = chars[3];
                    index += 2;
                    continue;
                }
                // length must not exceed out.length, which is twice values.length, or the String
                // constructor throws. With two ints, out holds 4 chars, so both 2 and 4 fit.
                String s = new String(out, 0, length);
                try {
                    int n = OnItemClick.seed + 79;
                    OnItemClick.state = n % 128;
                    if ((n % 2 == 0 ? 41 : 35) == 35) {
                        return s;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break;
                }
                try {
                    int n = 25 / 0;
                    return s;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            throw error;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    OnItemClick(FilterAdapter2 adapter, CodeText item) {
        // 1 is the arity Lambda records for this one-argument function.
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Throws the given Throwable unchanged, so checked exceptions pass through without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
