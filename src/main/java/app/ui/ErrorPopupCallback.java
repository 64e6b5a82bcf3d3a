package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

final class ErrorPopupCallback extends Lambda implements Function1 {
    private static int branchCounter = 1;
    private static int branchState;
    private PresenterFactory factory;

    @Override
    public final Object invoke(Object faceState) {
        try {
            FaceState state = (FaceState) faceState;
            Intrinsics.checkNotNullParameter(state, decodeString(new char[]{}, 2).intern());
            Object viewModel = this.factory.this$0.viewModelLazy.getValue();
            boolean busy;
            try {
                busy = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(viewModel, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!busy) {
                FrameLayout frameLayout = (FrameLayout) this.factory.this$0.findCachedView(R.id.wrap_error_popup);
                Intrinsics.checkNotNullExpressionValue(frameLayout, decodeString(new char[]{}, 16).intern());
                // 8 is View.GONE
                if (frameLayout.getVisibility() == 8) {
                    int step = branchCounter + 121;
                    branchState = step % 128;
                    int parity = step % 2;
                    FaceCaptureActivity.onFaceStateChanged(this.factory.this$0, state);
                    int step2 = branchState + 31;
                    branchCounter = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeString(char[] cArr, int i) {
        int step = branchState + 83;
        branchCounter = step % 128;
        int parity = step % 2;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        for (int i2 = 0; i2 < cArr.length; i2 += 2) {
            int step2 = branchState + 37;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            cArr3[0] = cArr[i2];
            cArr3[1] = cArr[i2 + 1];
            CipherUtil.decryptPair(cArr3, '\uf91b', '\u1292', '\ub1c4', '\u0560');
            cArr2[i2] = cArr3[0];
            cArr2[i2 + 1] = cArr3[1];
        }
        return new String(cArr2, 0, i);
    }

    ErrorPopupCallback(PresenterFactory presenterFactory) {
        super(1);
        this.factory = presenterFactory;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
