/*
 * Rescales each child currently attached to a FadingRecyclerView according to its distance from
 * the view's center; FadingRecyclerView.postScaleUpdate posts it. run walks child indices from 0
 * to childCount - 1, takes each child's horizontal center, asks gaussianScale for a factor and
 * sets it on both axes. It then passes the same factor to applyFade so that size and color change
 * together. decode uses this class's own four keys with CharCipher2.
 */
package app.ui;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import android.view.View;

import java.util.Iterator;

final class ScaleRunnable
implements Runnable {
    private FadingRecyclerView recyclerView;
    private static int toggleG;
    private static char keyA = '\u67e5';
    private static char keyC = '\ub2e4';
    private static int toggleJ;
    private static char keyD = '\u8d11';
    private static char keyE = '\udc5a';

    @Override
    public final void run() {
        int toggle = toggleJ + 105;
        toggleG = toggle % 128;
        int parity = toggle % 2;
        int childCount = this.recyclerView.getChildCount();
        IntRange range;
        if (childCount <= Integer.MIN_VALUE) {
            int toggle2 = toggleG + 73;
            toggleJ = toggle2 % 128;
            if (toggle2 % 2 != 0) {
                IntRange.Companion companion = IntRange.Companion;
                range = IntRange.Companion.getEMPTY();
                int length = ((Object[]) null).length;
            } else {
                IntRange.Companion companion = IntRange.Companion;
                range = IntRange.Companion.getEMPTY();
            }
        } else {
            // With zero children this is the range 0..-1, which is empty, so the loop body never
            // runs.
            range = new IntRange(0, childCount - 1);
        }
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            int loopToggle = toggleJ + 41;
            toggleG = loopToggle % 128;
            int loopParity = loopToggle % 2;
            // These indices are positions among the attached children, not adapter positions.
            int visualIndex = ((IntIterator) iterator).nextInt();
            View itemView = this.recyclerView.getChildAt(visualIndex);
            Intrinsics.checkNotNullExpressionValue(itemView, decode(new char[]{}, 5)
                    .intern());
            // The center is in the recycler's coordinates; for example, left 100 and right 300
            // give 200.
            int center = (itemView.getLeft() + itemView.getRight()) / 2;
            float scale = FadingRecyclerView.gaussianScale(this.recyclerView, center);
            // Setting equal X and Y scale keeps the item's aspect ratio, around its pivot, which
            // is the view's center unless it has been changed.
            itemView.setScaleX(scale);
            itemView.setScaleY(scale);
            FadingRecyclerView.applyFade(this.recyclerView, itemView, scale);
        }
    }

    /**
     * Uses the same pairwise scheme as FadingRecyclerView.decode, but with this class's keys
     * passed in a different order.
     */
    private static String decode(char[] input, int length) {
        char[] output = new char[input.length];
        char[] temp = new char[2];
        int i = 0;
        while (i < input.length) {
            int toggle = toggleJ + 11;
            toggleG = toggle % 128;
            int parity = toggle % 2;
            temp[0] = input[i];
            temp[1] = input[i + 1];
            CharCipher2.decipher(temp, keyD, keyE, keyC, keyA);
            output[i] = temp[0];
            output[i + 1] = temp[1];
            i += 2;
            int toggle2 = toggleJ + 75;
            toggleG = toggle2 % 128;
            int parity2 = toggle2 % 2;
        }
        return new String(output, 0, length);
    }

    ScaleRunnable(FadingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    static {
        toggleG = 1;
    }
}
