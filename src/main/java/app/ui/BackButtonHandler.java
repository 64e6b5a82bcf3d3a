package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

/**
 * Click handler that forwards to the activity's onBackPressed().
 */
final class BackButtonHandler extends Lambda implements Function1 {
    private static int state = 1;
    private static int step;
    private static int key = 66;
    private FaceCaptureActivity owner;

    @Override
    public final Object invoke(Object view) {
        int next = step + 21;
        state = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter((View) view, decode(new char[]{}, true, 2, 176, 2).intern());
        this.owner.onBackPressed();
        Unit result = Unit.INSTANCE;
        int next2 = step + 61;
        state = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] input, boolean reverse, int length, int offset, int rotation) {
        char[] out = new char[length];
        int next = BackButtonHandler.step + 71;
        state = next % 128;
        int parity = next % 2;
        int pos = 0;
        while ((pos < length ? 8 : 79) == 8) {
            int next2 = state + 87;
            BackButtonHandler.step = next2 % 128;
            int parity2 = next2 % 2;
            out[pos] = (char) (input[pos] + offset);
            char current = out[pos];
            try {
                out[pos] = (char) (current - BackButtonHandler.key);
                pos++;
            } catch (Exception e) {
                throw e;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        if ((reverse ? 1 : 0) == 1) {
            char[] reversed = new char[length];
            int j = 0;
            while ((j < length ? 0 : 1) == 0) {
                int next3 = state + 39;
                BackButtonHandler.step = next3 % 128;
                if (next3 % 2 != 0) {
                    reversed[j] = out[length / j >>> 1];
                    j += 46;
                    continue;
                }
                reversed[j] = out[length - j - 1];
                j++;
            }
            out = reversed;
        }
        String s = new String(out);
        int next4 = state + 87;
        BackButtonHandler.step = next4 % 128;
        int parity4 = next4 % 2;
        return s;
    }

    BackButtonHandler(FaceCaptureActivity kj) {
        super(1);
        this.owner = kj;
    }
}
