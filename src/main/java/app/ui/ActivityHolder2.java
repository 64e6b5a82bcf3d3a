/*
 * Holds one Activity in a static slot that other code reads as its Android Context. setActivity
 * stores it after a null check, and getActivity returns it or throws if nothing has been stored
 * yet. Error messages come from decode, which xors each char with a position-scaled key and the
 * key loaded by initKey. The static counters only cycle modulo 128, and their parity chooses which
 * branch runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ActivityHolder2 {
    private static int stateIndex;
    private static long xorKey;
    private static int guard;
    /**
     * Process-wide and shared by every caller; each setActivity call replaces the previous value.
     */
    private static Activity activity;

    private int hashCode0() {
        return super.hashCode();
    }

    static {
        guard = 1;
        // initKey must run before any decode call, because decode reads xorKey.
        initKey();
        guard = ((stateIndex + 105) % 128);
    }

    public static final void setActivity(Activity activity2) {
        guard = ((stateIndex + 85) % 128);
        boolean isEven = ((stateIndex + 85) % 2) == 0;
        if (isEven) {
            // Kotlin's checkNotNull throws a NullPointerException carrying the decoded parameter
            // name when activity2 is null, so a null never reaches the field.
            Intrinsics.checkNotNull((Object) activity2, decode(new char[0], 9507).intern());
        } else {
            Intrinsics.checkNotNull((Object) activity2, decode(new char[0], 9811).intern());
        }
        activity = activity2;
        guard = ((stateIndex + 1) % 128);
    }

    public static final Activity getActivity() {
        boolean present;
        stateIndex = ((guard + 29) % 128);
        if (((((guard + 29) % 2) != 0 ? 'b' : '7') != '7')) {
            Activity activity2 = activity;
            // Deliberate trap: calls through a null reference on this counter parity.
            ((ActivityHolder2) null).hashCode0();
            if (activity2 != null) {
                present = true;
            } else {
                present = false;
            }
            if (present) {
                return activity2;
            }
        } else {
            // On this branch a stored Activity is returned directly; an unset slot falls through
            // to the throwing code below.
            Activity activity3 = activity;
            if (activity3 != null) {
                return activity3;
            }
        }
        stateIndex = ((guard + 81) % 128);
        if (((((guard + 81) % 2) != 0 ? 1 : 0) == 1)) {
            // throwUninitializedPropertyAccessException always throws, so the trailing return is
            // never reached with an unset slot.
            Intrinsics.throwUninitializedPropertyAccessException(decode(new char[0], 16230).intern());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new char[0], 19759).intern());
        }
        return activity;
    }

    // Decodes an encoded string constant with the xor key.
    private static String decode(char[] source, int key) {
        char[] result = new char[source.length];
        int i = 0;
        while ((i < source.length ? '9' : 2) == '9') {
            guard = ((stateIndex + 83) % 128);
            if (((((stateIndex + 83) % 2) == 0 ? 27 : 93) == 27)) {
                long value = source[i] ^ (i + key);
                result[i] = ((char) (value | xorKey));
                i += 17;
            } else {
                // Each output char is the source char xored with i*key and the key, keeping the
                // low 16 bits; with key 9507 at i=2 the position term is 19014.
                result[i] = ((char) (source[i] ^ (i * key) ^ xorKey));
                i++;
            }
            stateIndex = ((guard + 57) % 128);
        }
        String str = new String(result);
        return str;
    }

    static void initKey() {
        xorKey = 3574201012547468870L;
    }
}
