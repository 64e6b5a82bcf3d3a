package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brarador.Agribank3g.R;

final class FaceStateCallback extends Lambda implements Function2 {
    private static int branchCounter = 1;
    private static int branchState;
    private static long cipherKey = -4454708737294484104L;
    private PresenterFactory factory;

    FaceStateCallback(PresenterFactory presenterFactory) {
        super(2);
        this.factory = presenterFactory;
    }

    @Override
    public final Object invoke(Object percent, Object faceState) {
        try {
            int step = branchState + 95;
            branchCounter = step % 128;
            int parity = step % 2;
            float floatValue = ((Number) percent).floatValue();
            FaceState state = (FaceState) faceState;
            Intrinsics.checkNotNullParameter(state, decodeString(new char[]{}, 467).intern());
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
                int step2 = branchCounter + 37;
                branchState = step2 % 128;
                int parity2 = step2 % 2;
                if (parity2 != 0) {
                    Object model = this.factory.this$0.viewModelLazy.getValue();
                    Object current;
                    try {
                        current = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(model, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int trap = 27 / 0;
                    if (current != state) {
                        return Unit.INSTANCE;
                    }
                } else {
                    Object model = this.factory.this$0.viewModelLazy.getValue();
                    Object current;
                    try {
                        current = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(model, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (current != state) {
                        return Unit.INSTANCE;
                    }
                }
                Object stateModel = this.factory.this$0.viewModelLazy.getValue();
                Enum currentState;
                try {
                    currentState = (Enum) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(stateModel, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (currentState.compareTo((Enum) FaceState.FACE) > 0) {
                    int step3 = branchCounter + 99;
                    branchState = step3 % 128;
                    nanCheck: {
                        FaceGuideView guideView;
                        float scaled;
                        if (step3 % 2 != 0) {
                            ((FaceGuideView) this.factory.this$0.findCachedView(R.id.overlays)).setCurrentFaceState(floatValue);
                            guideView = (FaceGuideView) this.factory.this$0.findCachedView(R.id.overlays);
                            scaled = floatValue + 100.0F;
                            if (Float.isNaN(scaled)) {
                                break nanCheck;
                            }
                        } else {
                            ((FaceGuideView) this.factory.this$0.findCachedView(R.id.overlays)).setCurrentFaceState(floatValue);
                            guideView = (FaceGuideView) this.factory.this$0.findCachedView(R.id.overlays);
                            scaled = floatValue * 100.0F;
                            if (Float.isNaN(scaled)) {
                                break nanCheck;
                            }
                        }
                        int round = Math.round(scaled);
                        int step4 = branchState + 37;
                        branchCounter = step4 % 128;
                        int parity4 = step4 % 2;
                        int step5 = branchCounter + 117;
                        branchState = step5 % 128;
                        int parity5 = step5 % 2;
                        float rounded = round;
                        Object totalModel = this.factory.this$0.viewModelLazy.getValue();
                        int total;
                        try {
                            total = (Integer) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(totalModel, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        float progress = rounded / (total * 100.0F);
                        Object capModel = this.factory.this$0.viewModelLazy.getValue();
                        float limited;
                        try {
                            float cap = 1.0F / ((Integer) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null)
                                    .invoke(capModel, null)).intValue();
                            // progress never exceeds one step
                            limited = progress > cap ? cap : progress;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        guideView.setPercentDoing(limited);
                        decodeString(new char[]{}, 64187).intern();
                        this.factory.this$0.findCachedView(R.id.overlays);
                        decodeString(new char[]{}, 58193).intern();
                        decodeString(new char[]{}, 19603).intern();
                        Object lastModel = this.factory.this$0.viewModelLazy.getValue();
                        try {
                            ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(lastModel, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodeString(new char[]{}, 46049).intern();
                        FaceCaptureActivity.prepareFaceUpdate(this.factory.this$0);
                        FaceCaptureActivity.updateFaceProgress(this.factory.this$0, floatValue, state);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeString(char[] cs, int i) {
        int step = branchCounter + 13;
        branchState = step % 128;
        int parity = step % 2;
        char[] result = new char[cs.length];
        int step2 = branchCounter + 9;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        int index = 0;
        while (index < cs.length) {
            int step3 = branchState + 11;
            branchCounter = step3 % 128;
            int mode = step3 % 2 == 0 ? 1 : 0;
            if (mode != 1) {
                result[index] = (char) (int) (cs[index] ^ index * i ^ cipherKey);
                index++;
                continue;
            }
            result[index] = (char) (int) ((cs[index] ^ index % i) - cipherKey);
            index += 80;
        }
        return new String(result);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
