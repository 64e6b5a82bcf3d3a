/*
 * Runnable that checks SuggestActivity for a server error and, if there is one, looks up the
 * cached server-error layout view, asserts it is non-null and makes it visible through
 * ViewUtils2.showView. With no error it does nothing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

final class ErrorLayoutHider implements Runnable {
    private static long xorKey = -5190178920940177507L;
    private SuggestActivity owner;

    @Override
    public final void run() {
        boolean hasError = SuggestActivity.hasServerError(owner);
        if (hasError) {
            View errorView = owner.findCachedView(com.brarador.Agribank3g.R.id.layout_error_server);
            Intrinsics.checkNotNullExpressionValue(errorView,
                    decode(new char[]{},
                            38767).intern());
            ViewUtils2.showView(errorView);
        }
    }

    // XOR of each char with its position times the seed and a fixed key
    private static String decode(char[] input, int seed) {
        // Each char is XORed with index*seed and the long key, then cut to 16 bits; for example,
        // index 1 with seed 38767 mixes in 38767.
        char[] output = new char[input.length];
        int index = 0;
        while (index < input.length) {
            output[index] = (char) (int) (input[index] ^ index * seed ^ xorKey);
            index++;
        }
        return new String(output);
    }

    ErrorLayoutHider(SuggestActivity suggestActivity) {
        owner = suggestActivity;
    }
}
