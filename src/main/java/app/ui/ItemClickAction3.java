/*
 * Click handler for one FlrItemAdapter row. invoke checks that the View argument is not null,
 * using a message from decodeString. It then passes the stored itemText to the adapter's
 * onItemClick function and returns Unit. decodeString builds text by reading one input array in
 * reverse, mapping each element through charTable and subtracting offsetBase.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ItemClickAction3 extends Lambda implements Function1 {
    private FlrItemAdapter owner;
    private String itemText;

    ItemClickAction3(FlrItemAdapter owner, String itemText) {
        super(1);
        this.owner = owner;
        this.itemText = itemText;
    }

    @Override
    public final Object invoke(Object p1) {
        // The View is only null-checked; the click handler receives the row text instead.
        Intrinsics.checkNotNullParameter((View) p1, decodeString(127, null, null, new byte[]{}).intern());
        FlrItemAdapter.getOnItemClick(owner).invoke(itemText);
        return Unit.INSTANCE;
    }

    private static char[] charTable = new char[]{'\u00fe', '\u0109'};
    private static int offsetBase = 149;
    private static boolean useBytes = true;
    private static boolean useChars = true;

    /**
     * Only one array is read, chosen by the flags: keyBytes when useBytes is set, otherwise
     * keyChars when useChars is set, otherwise keyInts.
     */
    private static String decodeString(int shift, char[] keyChars, int[] keyInts, byte[] keyBytes) {
        char[] table = charTable;
        int offset = offsetBase;
        if (useBytes) {
            char[] buf = new char[keyBytes.length];
            int i = 0;
            while (i < buf.length) {
                // Walks from the end, so output slot i comes from input element length-1-i; bytes
                // add shift to find the table index.
                int b = keyBytes[buf.length - 1 - i];
                int ch = table[b + shift];
                ch -= offset;
                buf[i] = (char) ch;
                i++;
            }
            return new String(buf);
        }
        if (useChars) {
            char[] buf = new char[keyChars.length];
            int i = 0;
            while (i < buf.length) {
                char c = keyChars[buf.length - 1 - i];
                // The char and int paths subtract shift instead before the table lookup.
                char val = table[c - shift];
                char result = (char)(val - offset);

                buf[i] = result;
                i++;
            }
            return new String(buf);
        }
        char[] buf = new char[keyInts.length];
        int i = 0;
        while (i < buf.length) {
            int k = keyInts[buf.length - 1 - i];
            int val = table[k - shift];
            char result = (char)(val - offset);
            buf[i] = result;
            i++;
        }
        return new String(buf);
    }
}
