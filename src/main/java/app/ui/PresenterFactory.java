package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

import com.brarador.Agribank3g.R;
import com.brarador.cameraview.CameraView;

final class PresenterFactory extends Lambda implements Function0 {
    private static int branchCounter = 1;
    private static long cipherKey = 8326907172191254700L;
    private static int branchState;
    final FaceCaptureActivity this$0;

    @Override
    public final Object invoke() {
        ErrorPopupVisibleCheck errorPopupVisibleCheck = new ErrorPopupVisibleCheck(this);
        ViewModel viewModel = (ViewModel) this.this$0.viewModelLazy.getValue();
        FaceGuideView faceGuideView = (FaceGuideView) this.this$0.findCachedView(R.id.overlays);
        Intrinsics.checkNotNullExpressionValue(faceGuideView, decodeString(new char[]{}, 2161).intern());
        CameraView cameraView = (CameraView) this.this$0.findCachedView(R.id.cameraView);
        Intrinsics.checkNotNullExpressionValue(cameraView, decodeString(new char[]{}, 29423).intern());
        FocusController focusController = new FocusController(viewModel, faceGuideView, cameraView, errorPopupVisibleCheck);
        UiThreadPoster uiThreadPoster = new UiThreadPoster(this);
        Intrinsics.checkNotNullParameter(uiThreadPoster, FocusController.decodeString(false, new int[]{}, new byte[]{}).intern());
        focusController.onCountChanged = uiThreadPoster;
        ErrorPopupCallback errorPopupCallback = new ErrorPopupCallback(this);
        Intrinsics.checkNotNullParameter(errorPopupCallback, FocusController.decodeString(false, new int[]{}, new byte[]{}).intern());
        focusController.onTypeChanged = errorPopupCallback;
        FaceStateCallback faceStateCallback = new FaceStateCallback(this);
        Intrinsics.checkNotNullParameter(faceStateCallback, FocusController.decodeChars(new char[]{}, true, 12, 184, 1).intern());
        focusController.onScoreChanged = faceStateCallback;
        int step = branchCounter + 55;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((PresenterFactory) null).superHashCode();
            return focusController;
        }
        return focusController;
    }

    private static String decodeString(char[] cArr, int i) {
        int step = branchState + 25;
        branchCounter = step % 128;
        int parity = step % 2;
        char[] cArr2 = new char[cArr.length];
        int state = branchState;
        int step2 = state + 97;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
        int i2 = 0;
        while (i2 < cArr.length) {
            int step3 = branchState + 41;
            branchCounter = step3 % 128;
            if (step3 % 2 != 0) {
                cArr2[i2] = (char) (int) (cArr[i2] ^ i2 * i ^ cipherKey);
                i2++;
                continue;
            }
            cArr2[i2] = (char) (int) ((cArr[i2] & i2 / i) - cipherKey);
            i2 += 74;
        }
        return new String(cArr2);
    }

    PresenterFactory(FaceCaptureActivity faceCaptureActivity) {
        super(0);
        this.this$0 = faceCaptureActivity;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
