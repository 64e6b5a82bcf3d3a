/*
 * Click callback that dismisses the CityDialogFragment it was built with: invoke takes the clicked
 * View, checks it is non-null and returns Unit. The null-check message is built by decodeChars
 * from a small static char table, and both methods advance the static counters keyIndex and
 * stateValue modulo 128.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class CloseListener
extends Lambda
implements Function1 {
    private static int stateValue = 1;
    private static long keySeed = 6608139493827077769L;
    private static int keyIndex;
    private static char[] encodedChars = {'\u7a24', '\u9cb0'};
    private CityDialogFragment fragment;

    CloseListener(CityDialogFragment cityDialogFragment) {
        // Arity 1 matches Function1: the single argument is the clicked View.
        super(1);
        this.fragment = cityDialogFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = stateValue + 99;
        keyIndex = n % 128;
        boolean bl = n % 2 != 0;
        View view = (View)object;
        // The counter's parity only selects which slice of the char table forms the null-check
        // message.
        if (bl) {
            Intrinsics.checkNotNullParameter(view, CloseListener.decodeChars(3, 1, '\u7a4d').intern());
        } else {
            Intrinsics.checkNotNullParameter(view, CloseListener.decodeChars(2, 0, '\u7a4d').intern());
        }
        this.fragment.dismiss();
        // Unit is returned because the Kotlin callback type yields no value.
        Unit unit = Unit.INSTANCE;
        int n1 = keyIndex + 19;
        stateValue = n1 % 128;
        int n2 = n1 % 2;
        return unit;
    }

    // Decodes characters of the key table, XOR-ed with the seed and the given key.
    private static String decodeChars(int length, int start, char key) {
        int n = stateValue + 113;
        keyIndex = n % 128;
        int n1 = n % 2;
        char[] out = new char[length];
        int i = 0;
        // On the odd branch each char is its table entry XOR-ed with i times the seed and with
        // key, cut to 16 bits; the even branch steps i by 96, ending the loop after one char for
        // any length up to 96.
        while (i < length) {
            int n2 = keyIndex + 117;
            stateValue = n2 % 128;
            if (n2 % 2 != 0) {
                out[i] = (char) (int) (encodedChars[start + i] ^ i * keySeed ^ key);
                i++;
            } else {
                out[i] = (char) (int) ((encodedChars[start * i] & i % keySeed) - key);
                i += 96;
            }
        }
        String result = new String(out);
        int n3 = stateValue + 117;
        keyIndex = n3 % 128;
        if (n3 % 2 != 0) {
            // Deliberately throws NullPointerException.
            ((CloseListener) null).superHashCode();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
