package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

final class ErrorPopupVisibleCheck extends Lambda implements Function0 {
    private static int branchState;
    private static int branchCounter = 1;
    private static long cipherKey = -6003912549818282813L;
    private static char[] keyTable = {};
    private PresenterFactory factory;

    public final boolean isPopupVisible() {
        int step = branchCounter + 99;
        branchState = step % 128;
        int parity = step % 2;
        boolean z2 = false;
        boolean z;
        if (parity != 0) {
            if (((FrameLayout) this.factory.this$0.findCachedView(R.id.wrap_error_popup)) == null) {
                return z2;
            }
            z = false;
        } else {
            if (((FrameLayout) this.factory.this$0.findCachedView(R.id.wrap_error_popup)) == null) {
                return z2;
            }
            z = true;
        }
        int step2 = branchCounter + 89;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        FrameLayout frameLayout = (FrameLayout) this.factory.this$0.findCachedView(R.id.wrap_error_popup);
        Intrinsics.checkNotNullExpressionValue(frameLayout, decodeString(16, 0, '\ud70c').intern());
        if (frameLayout.getVisibility() == 0) {
            z2 = z;
        }
        return z2;
    }

    ErrorPopupVisibleCheck(PresenterFactory presenterFactory) {
        super(0);
        this.factory = presenterFactory;
    }

    @Override
    public final Object invoke() {
        int step = branchState + 103;
        branchCounter = step % 128;
        int parity = step % 2;
        Boolean visible = isPopupVisible();
        int step2 = branchCounter + 29;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            return visible;
        }
        int trap = 71 / 0;
        return visible;
    }

    private static String decodeString(int length, int offset, char mask) {
        int step = branchState + 27;
        branchCounter = step % 128;
        char[] cArr;
        int index;
        if (step % 2 != 0) {
            cArr = new char[length];
            index = 0;
        } else {
            cArr = new char[length];
            index = 1;
        }
        while (index < length) {
            int step2 = branchCounter + 75;
            branchState = step2 % 128;
            if (step2 % 2 != 0) {
                long tableChar = keyTable[offset / index];
                cArr[index] = (char) (int) (tableChar + ((long) index | cipherKey) - mask);
                index += 119;
                continue;
            }
            cArr[index] = (char) (int) (keyTable[offset + index] ^ index * cipherKey ^ mask);
            index++;
        }
        return new String(cArr);
    }
}
