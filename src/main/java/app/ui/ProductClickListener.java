/*
 * One-argument Kotlin function bound to a single adapter row. When invoked with the clicked view,
 * it null-checks the view, passes the row's product to the adapter's onProductClick callback and
 * returns Unit. The label for the null check comes from decodeLabel, which maps each value of an
 * input array, read from last to first, through the static character table.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

final class ProductClickListener extends Lambda implements Function1 {
    private ProductAdapter outerAdapter;
    private Product product;
    private static int seedValue = 107;
    private static boolean enabledFlag = true;
    private static char[] charTable = new char[]{'\u00d4', '\u00df'};
    private static int sequenceState = 0;
    private static boolean checkFlag = true;
    private static int sequenceIndex = 1;

    @Override
    public final Object invoke(Object clickedView) {
        sequenceState = (sequenceIndex + 101) % 128;
        View view = (View) clickedView;
        Intrinsics.checkParameterIsNotNull(view, decodeLabel(127, (char[]) null, (int[]) null, new byte[]{}).intern());
        // The callback is read from the adapter at click time rather than at construction, so
        // replacing onProductClick also affects listeners that are already attached.
        Function1 function1 = outerAdapter.onProductClick;
        if (function1 != null) {
            int step = sequenceIndex + 109;
            sequenceState = step % 128;
            function1.invoke(this.product);
            if (step % 2 != 0) {
                int crash = 35 / 0;
            }
        }
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated literal by looking up each value in the character table.
    private static String decodeLabel(int offset, char[] charArr, int[] intArr, byte[] byteArr) {
        int step = sequenceIndex + 67;
        sequenceState = step % 128;
        char[] table = charTable;
        int seed = seedValue;
        if (step % 2 != 0) {
            ProductClickListener productClickListener = null;
            productClickListener.hashCode();
        }
        // enabledFlag selects the byte-array input. Otherwise checkFlag selects the char array,
        // and if both are false the int array is used; only the chosen array must be non-null.
        // Each output char is the table entry at the value plus offset (byte path) or minus offset
        // (other paths), minus seed.
        if (enabledFlag) {
            // An empty byte array gives an empty string without reading the table.
            int length = byteArr.length;
            char[] cArr = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                cArr[i3] = (char) (table[byteArr[length - 1 - i3] + offset] - seed);
            }
            return new String(cArr);
        }
        if (checkFlag) {
            sequenceIndex = (sequenceState + 81) % 128;
            int length = charArr.length;
            char[] cArr2 = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                sequenceIndex = (sequenceState + 35) % 128;
                cArr2[i4] = (char) (table[charArr[length - 1 - i4] - offset] - seed);
            }
            return new String(cArr2);
        }
        int length = intArr.length;
        char[] cArr4 = new char[length];
        for (int i6 = 0; i6 < length; i6++) {
            sequenceIndex = (sequenceState + 41) % 128;
            cArr4[i6] = (char) (table[intArr[length - 1 - i6] - offset] - seed);
        }
        return new String(cArr4);
    }

    ProductClickListener(ProductAdapter adapter, Product product) {
        // Arity 1 matches invoke, which takes the clicked view as its single argument.
        super(1);
        this.outerAdapter = adapter;
        this.product = product;
    }
}
