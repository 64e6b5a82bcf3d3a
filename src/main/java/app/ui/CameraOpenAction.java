package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.cameraview.CameraView;

final class CameraOpenAction extends Lambda implements Function1 {
    private static int charBase = 760991976;
    private static short[] shortTable;
    private static int flowState;
    private static int flowCounter = 1;
    private static byte[] byteTable = {};
    private static int tableOffset = 1153670278;
    private static int lengthBias = 118;
    final FaceCaptureActivity activity;

    CameraOpenAction(FaceCaptureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        try {
            View view = (View) p1;
            boolean errorShown = false;
            Intrinsics.checkNotNullParameter(view, decode(-1153670278, -760991871, (short) 0, -119, (byte) 0).intern());
            ((AppCompatImageView) this.activity.findCachedView(R.id.image_takeshot)).postDelayed(new TakeShotImageRunnable(this), 100L);
            LinearLayout takehsot_place = (LinearLayout) this.activity.findCachedView(R.id.takeshot_place);
            Intrinsics.checkNotNull(takehsot_place, decode(-1153670276, -760991860, (short) 0, -119, (byte) 0).intern());
            takehsot_place.setVisibility(8);
            AppCompatImageView takeshot = (AppCompatImageView) this.activity.findCachedView(R.id.takeshot);
            Intrinsics.checkNotNull(takeshot, decode(-1153670262, -760991860, (short) 0, -119, (byte) 0).intern());
            takeshot.setVisibility(0);
            Object state = this.activity.viewModelLazy.getValue();
            Enum faceState;
            try {
                faceState = (Enum) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (faceState.compareTo(FaceState.FACE) >= 0) {
                Object state2 = this.activity.viewModelLazy.getValue();
                boolean active;
                try {
                    active = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state2, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (active) {
                    flowCounter = (flowState + 65) % 128;
                    Object target = this.activity.viewModelLazy.getValue();
                    Object source = this.activity.viewModelLazy.getValue();
                    Object type;
                    try {
                        type = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(source, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {type};
                        ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    FaceGuideView overlays = (FaceGuideView) this.activity.findCachedView(R.id.overlays);
                    overlays.faceProgress = 0.0F;
                    overlays.flashing = false;
                    overlays.invalidate();
                    AppCompatImageView takeshot2 = (AppCompatImageView) this.activity.findCachedView(R.id.takeshot);
                    Intrinsics.checkNotNull(takeshot2, decode(-1153670262, -760991860, (short) 0, -119, (byte) 0).intern());
                    takeshot2.setVisibility(0);
                    FaceGuideView overlays2 = (FaceGuideView) this.activity.findCachedView(R.id.overlays);
                    Object state3 = this.activity.viewModelLazy.getValue();
                    FaceState currentType;
                    try {
                        currentType = (FaceState) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(state3, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    overlays2.setCurrentTypeNow(currentType);
                }
                FaceCaptureActivity.resetState(this.activity);
                FaceCaptureActivity.updateView(this.activity);
            }
            ((FaceGuideView) this.activity.findCachedView(R.id.overlays)).setModeViewImage(false);
            ((CameraView) this.activity.findCachedView(R.id.cameraView)).open();
            FaceCaptureActivity.resetState(this.activity);
            FaceCaptureActivity.updateView(this.activity);
            FrameLayout wrap_error_popup = (FrameLayout) this.activity.findCachedView(R.id.wrap_error_popup);
            Intrinsics.checkNotNull(wrap_error_popup, decode(-1153670254, -760991857, (short) 0, -119, (byte) 0).intern());
            if (wrap_error_popup.getVisibility() == 0) {
                flowCounter = (flowState + 91) % 128;
                errorShown = true;
            }
            if (errorShown) {
                int step = flowCounter + 59;
                flowState = step % 128;
                if (step % 2 != 0) {
                    FaceCaptureActivity.hideError(this.activity);
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                } else {
                    FaceCaptureActivity.hideError(this.activity);
                }
            }
            Unit unit = Unit.INSTANCE;
            flowState = (flowCounter + 3) % 128;
            return unit;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string literal from the lookup tables.
    private static String decode(int offset, int charDelta, short step, int lengthBase, byte mask) {
        StringBuilder sb = new StringBuilder();
        int count = lengthBase + lengthBias;
        int extra = 0;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[tableOffset + offset] + lengthBias);
            } else {
                flowCounter = (flowState + 89) % 128;
                count = (byte) (byteTable[tableOffset + offset] + lengthBias);
            }
        }
        if (count > 0) {
            int position = offset + count - 2 + tableOffset;
            if (fromTable) {
                flowState = (flowCounter + 7) % 128;
                extra = 1;
            }
            int cursor = position + extra;
            char current = (char) (charDelta + charBase);
            sb.append(current);
            for (int index = 1; index < count; index++) {
                int nextCursor;
                short delta;
                if (byteTable == null) {
                    nextCursor = cursor - 1;
                    delta = (short) (shortTable[cursor] + step);
                } else {
                    nextCursor = cursor - 1;
                    delta = (byte) (byteTable[cursor] + step);
                }
                current += delta ^ mask;
                cursor = nextCursor;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
