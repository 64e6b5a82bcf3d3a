package app.ui;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

final class FaceModeUpdater implements Runnable {
    private static int base = 207;
    private static boolean byteMode = true;
    private static int state = 1;
    private static int step;
    private static char[] table = {};
    private static boolean charInput = true;
    private FaceCaptureActivity owner;

    @Override
    public final void run() {
        try {
            Object viewModel = this.owner.viewModelLazy.getValue();
            boolean booleanValue;
            try {
                booleanValue = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(viewModel, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int zero = 0;
            if (booleanValue) {
                int next = state + 19;
                step = next % 128;
                int parity = next % 2;
                Object trackingModel = this.owner.viewModelLazy.getValue();
                FaceState centerState = FaceState.FACE_TRACKING_CENTER;
                try {
                    Object[] args = {centerState};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(trackingModel, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object trackingModel2 = this.owner.viewModelLazy.getValue();
                FaceState centerState2 = FaceState.FACE_TRACKING_CENTER;
                try {
                    Object[] args = {centerState2};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(trackingModel2, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                FaceGuideView guide = (FaceGuideView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.overlays);
                guide.faceProgress = 0.0F;
                guide.flashing = false;
                guide.invalidate();
                AppCompatImageView view = (AppCompatImageView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.takeshot);
                Intrinsics.checkNotNullExpressionValue(view, decode(127, null, null, new byte[]{}).intern());
                ((View) view).setVisibility(0);
                LottieAnimationView animation = (LottieAnimationView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.anim);
                Intrinsics.checkNotNullExpressionValue(animation, decode(127, null, null, new byte[]{}).intern());
                ((View) animation).setVisibility(8);
                Object flagModel = this.owner.viewModelLazy.getValue();
                try {
                    Object[] args = {true};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", boolean.class).invoke(flagModel, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                FaceGuideView guide2 = (FaceGuideView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.overlays);
                Object typeModel = this.owner.viewModelLazy.getValue();
                FaceState currentState;
                try {
                    currentState = (FaceState) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(typeModel, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                guide2.setCurrentTypeNow(currentState);
            } else {
                Object faceModel = this.owner.viewModelLazy.getValue();
                FaceState faceState = FaceState.FACE;
                try {
                    Object[] args = {faceState};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(faceModel, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object listModel = this.owner.viewModelLazy.getValue();
                List list;
                try {
                    list = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(listModel, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                list.clear();
                Object timeModel = this.owner.viewModelLazy.getValue();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    Object[] args = {currentTimeMillis};
                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", long.class).invoke(timeModel, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                FaceGuideView guide = (FaceGuideView) this.owner.findCachedView(com.brarador.Agribank3g.R.id.overlays);
                Object typeModel = this.owner.viewModelLazy.getValue();
                FaceState currentState;
                try {
                    currentState = (FaceState) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(typeModel, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                guide.setCurrentType(currentState);
                ScreenManager.Companion companion = ScreenManager.Companion;
                if (ScreenManager.getInstance() == null) {
                    ScreenManager.setInstance(new ScreenManager());
                }
                if ((ScreenManager.getInstance() == null ? 1 : 0) == 1) {
                    int next = step + 91;
                    state = next % 128;
                    if (next % 2 == 0) {
                        Intrinsics.throwNpe();
                        try {
                            ((FaceModeUpdater) null).super$hashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                ScreenManager.attach((Activity) this.owner);
                FaceCaptureActivity activity = this.owner;
                WindowManager.LayoutParams params = activity.layoutParams;
                if ((params != null ? 1 : zero) != 0) {
                    int next = state + 73;
                    step = next % 128;
                    int parity = next % 2;
                    if ((params == null ? 7 : 34) == 7) {
                        int next2 = state + 109;
                        step = next2 % 128;
                        int parity2 = next2 % 2;
                        Intrinsics.throwNpe();
                        if (parity2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                    }
                    params.screenBrightness = 1.0F;
                    Window window = activity.getWindow();
                    Intrinsics.checkNotNullExpressionValue(window,
                            FaceCaptureActivity.decode(new int[]{},
                            activity.getPackageName().codePointAt(3) - 40).intern());
                    window.setAttributes(activity.layoutParams);
                }
                FaceCaptureActivity.refresh(this.owner);
            }
            FaceCaptureActivity.startTimer(this.owner);
            FaceCaptureActivity.updateViews(this.owner);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string constant from one of the three input arrays.
    private static String decode(int shift, char[] chars, int[] ints, byte[] bytes) {
        try {
            char[] source;
            Exception error;
            try {
                source = table;
            } catch (Exception e1) {
                error = e1;
                throw error;
            }
            int baseValue;
            Exception error2;
            try {
                baseValue = FaceModeUpdater.base;
            } catch (Exception e2) {
                error2 = e2;
                throw error2;
            }
            int mode;
            try {
                mode = byteMode ? 88 : 85;
            } catch (Exception e2) {
                error = e2;
                throw error;
            }
            int pos = 0;
            if (mode != 88) {
                if ((FaceModeUpdater.charInput ? 0 : 1) != 0) {
                    int length = ints.length;
                    char[] out = new char[length];
                    for (int j = 0; (j < length ? 1 : 0) == 1; j++) {
                        int next = step + 43;
                        FaceModeUpdater.state = next % 128;
                        int parity = next % 2;
                        out[j] = (char) (source[ints[length - 1 - j] - shift] - baseValue);
                    }
                    return new String(out);
                }
                int length = chars.length;
                char[] out = new char[length];
                for (; pos < length; pos++) {
                    out[pos] = (char) (source[chars[length - 1 - pos] - shift] - baseValue);
                }
                return new String(out);
            }
            int current;
            try {
                current = FaceModeUpdater.state;
            } catch (Exception e2) {
                error2 = e2;
                throw error2;
            }
            int next = current + 7;
            int nextStep = next % 128;
            try {
                step = nextStep;
                int parity = next % 2;
            } catch (Exception e2) {
                error = e2;
                throw error;
            }
            int length = bytes.length;
            char[] out = new char[length];
            for (; pos < length; pos++) {
                out[pos] = (char) (source[bytes[length - 1 - pos] + shift] - baseValue);
            }
            String s = new String(out);
            int next2 = step + 73;
            FaceModeUpdater.state = next2 % 128;
            if (next2 % 2 == 0) {
                try {
                    int length1 = ((Object[]) null).length;
                    return s;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            return s;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    FaceModeUpdater(FaceCaptureActivity owner) {
        this.owner = owner;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
