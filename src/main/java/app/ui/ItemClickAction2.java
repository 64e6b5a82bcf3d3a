/*
 * Click handler for one ShippingZone row of a DialogItemAdapter. invoke checks that its View
 * argument is not null, then passes the stored item to the adapter's item-click function and
 * returns Unit. The static counters opSeedBase and opCounter are stepped on each call. Their
 * parity only chooses which shift the null-check message is built with, so they do not change what
 * the click does.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ItemClickAction2 extends Lambda implements Function1 {

    private ShippingZone item;
    private DialogItemAdapter adapter;

    @Override
    public final Object invoke(Object view) {
        // E.g. with opSeedBase 0, i is 5, opCounter becomes 5, and 5 is odd, so the shift-127
        // branch runs.
        int i = opSeedBase + 5;
        opCounter = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter((View) view, decodeText(22, null, null, new byte[]{}).intern());
        } else {
            Intrinsics.checkNotNullParameter((View) view, decodeText(127, null, null, new byte[]{}).intern());
        }
        // The adapter's stored listener receives the row's item, not the clicked View.
        DialogItemAdapter.getItemClickListener(adapter).invoke(item);
        Unit result = Unit.INSTANCE;
        // Steps opSeedBase from opCounter, e.g. 5 + 7 = 12, which feeds the next call.
        int i2 = opCounter + 7;
        opSeedBase = i2 % 128;
        int parity = i2 % 2;
        return result;
    }

    private static int opCounter = 1;
    private static int opSeedBase = 0;
    private static boolean useDecodeTable = true;
    private static boolean useByteTable = true;
    private static int decodeOffset = 28;
    private static char[] decodeTable = {'\u0085', '\u0090'};

    // Decodes an obfuscated string constant from whichever input array is active.
    private static String decodeText(int shift, char[] chars, int[] ints, byte[] bytes) {
        // The text is built in reverse: output slot p takes input element length-1-p, looks it up
        // in table after applying shift, then subtracts offset.
        char[] table = decodeTable;
        int offset = decodeOffset;
        int index = 0;
        // The flags choose the source. When useDecodeTable is set, bytes is read with +shift.
        // Otherwise ints is read with -shift if useByteTable is clear, and chars with -shift if it
        // is set. Only the chosen array is read.
        if (useDecodeTable) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                int step = opSeedBase + 1;
                opCounter = step % 128;
                int parity = step % 2;
                result[position] = (char) (table[bytes[length - 1 - position] + shift] - offset);
            }
            return new String(result);
        }
        if (!useByteTable) {
            int length = ints.length;
            char[] result = new char[length];
            int step = opCounter + 101;
            opSeedBase = step % 128;
            int parity = step % 2;
            for (; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }

    /**
     * Arity 1 matches the single View argument of invoke.
     */
    ItemClickAction2(DialogItemAdapter adapter, ShippingZone item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
