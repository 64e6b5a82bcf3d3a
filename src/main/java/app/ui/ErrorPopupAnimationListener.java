package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R.id;

public final class ErrorPopupAnimationListener implements Animation.AnimationListener {
    private static long seedC = 389166203371610912L;
    private static int counterD = 1;
    private static int counterE = 0;
    private static char[] charTable = new char[0];
    private FaceCaptureActivity owner;

    @Override
    public final void onAnimationEnd(Animation animation) {
        int next = counterD + 77;
        counterE = next % 128;
        int parity = next % 2;
        FrameLayout wrapper = (FrameLayout) this.owner.findCachedView(id.wrap_error_popup);
        Intrinsics.checkNotNull(wrapper, decodeString(16, 0, '\uec42').intern());
        wrapper.setVisibility(8);
        int step = counterD + 67;
        counterE = step % 128;
        int stepParity = step % 2;
    }

    // Decodes a string from the character table with a position-dependent XOR key.
    private static String decodeString(int length, int keyOffset, char keyChar) {
        try {
            int next = counterD + 37;
            counterE = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        char[] result = new char[length];
        for (int pos = 0; (pos < length ? 0 : 1) == 0; pos++) {
            int step = counterE + 111;
            counterD = step % 128;
            int stepParity = step % 2;
            result[pos] = (char) (int) (charTable[keyOffset + pos] ^ pos * seedC ^ keyChar);
        }
        return new String(result);
    }

    ErrorPopupAnimationListener(FaceCaptureActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int current;
        try {
            current = counterE;
        } catch (Exception e1) {
            throw e1;
        }
        int next = current + 99;
        int nextMod = next % 128;
        try {
            counterD = nextMod;
        } catch (Exception e1) {
            throw e1;
        }
        if ((next % 2 == 0 ? 88 : 25) != 25) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int next = counterD + 55;
        counterE = next % 128;
        int parity = next % 2;
    }

}
