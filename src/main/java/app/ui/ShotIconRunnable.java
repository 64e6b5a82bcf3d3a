package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hides the screenshot preview image.
 */
final class ShotIconRunnable implements Runnable {
    private static int key = 114;
    private static int step;
    private static int state = 1;
    private FaceCaptureActivity activity;

    @Override
    public final void run() {
        int next = step + 37;
        state = next % 128;
        int parity = next % 2;
        AppCompatImageView view = (AppCompatImageView) activity.findCachedView(com.brarador.Agribank3g.R.id.image_takeshot);
        Intrinsics.checkNotNullExpressionValue(view,
                decode(new char[]{}, false, 14, 219, 13).intern());
        view.setVisibility(8);
        int next2 = state + 103;
        step = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((ShotIconRunnable) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] input, boolean reverse, int length, int offset, int rotation) {
        char[] out = new char[length];
        int index = 0;
        while ((index < length ? 51 : 97) == 51) {
            int parity;
            try {
                int next = state + 119;
                step = next % 128;
                parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            if (parity != 0) {
                out[index] = (char) (input[index] * offset);
                out[index] %= key;
                index += 98;
                continue;
            }
            out[index] = (char) (input[index] + offset);
            out[index] -= key;
            index++;
        }
        if (rotation > 0) {
            int next = step + 79;
            state = next % 128;
            int parity = next % 2;
            char[] copy = new char[length];
            try {
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            } catch (Exception e) {
                throw e;
            }
        }
        if (reverse) {
            char[] reversed = new char[length];
            int next = step + 49;
            state = next % 128;
            int parity = next % 2;
            for (int j = 0; (j < length ? 1 : 0) == 1; j++) {
                reversed[j] = out[length - j - 1];
            }
            out = reversed;
        }
        return new String(out);
    }

    ShotIconRunnable(FaceCaptureActivity activity) {
        this.activity = activity;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
