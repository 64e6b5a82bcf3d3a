/*
 * Click action for a carousel item. After the Kotlin null check on the clicked view, it passes the
 * SuggestItem captured at bind time to the adapter's onItemClick callback when one is set, and
 * returns Unit. decode builds the null-check message by running copies of a key and a state array
 * through KeyScheduler once per character.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.brarador.seslib.networks.entities.response.SuggestItem;

final class SuggestCarouselAdapter$onBindViewHolder$2 extends Lambda implements Function1 {
    private static char cipherChar;
    private static int cipherInt;
    private static long cipherKey = -2680021620637927107L;
    private static int branchSeed = 1;
    private static int branchCounter;
    private SuggestCarouselAdapter this$0;
    /**
     * Captured when the row is bound, so a click reports the item from that binding.
     */
    private SuggestItem $suggest;

    SuggestCarouselAdapter$onBindViewHolder$2(SuggestCarouselAdapter $outer, SuggestItem $suggest) {
        super(1);
        this.this$0 = $outer;
        this.$suggest = $suggest;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        char[] data = {};
        char[] state = {};
        char[] key = {};
        Intrinsics.checkParameterIsNotNull(it, decode(data, state, '\ua19e', key, 0).intern());
        Function1 function1 = this.this$0.onItemClick;
        if (function1 != null) {
            int next = branchSeed + 63;
            branchCounter = next % 128;
            function1.invoke(this.$suggest);
        }
        Unit unit = Unit.INSTANCE;
        int next = branchCounter + 75;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return unit;
        }
        return unit;
    }

    // Decodes a string literal with a rolling key mixed per character
    private static String decode(char[] data, char[] state, char seed, char[] key, int shift) {
        int next = branchCounter + 125;
        branchSeed = next % 128;
        // Key and state are cloned, so the caller's arrays stay unchanged and every call starts
        // from the same values.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        int index = 0;
        // The seed alters only the first key char, and the shift alters only the third state char,
        // before stepping begins.
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        while (index < length) {
            KeyScheduler.step(keyCopy, stateCopy, index);
            // After each step, char i is XORed with key slot (i + 3) % 4 (index 0 uses slot 3,
            // index 1 uses slot 0) and with the constant cipherKey, cipherInt and cipherChar,
            // truncated to 16 bits.
            result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ cipherKey ^ cipherInt ^ cipherChar);
            index++;
            int step = branchCounter + 53;
            branchSeed = step % 128;
        }
        String decoded = new String(result);
        int after = branchSeed + 47;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            ((SuggestCarouselAdapter$onBindViewHolder$2) null).superHashCode();
            return decoded;
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
