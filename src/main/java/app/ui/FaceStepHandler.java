package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.List;

final class FaceStepHandler extends Lambda implements Function1 {
    private static int tick;
    private static long seed = 3844370674533701662L;
    private static int slot = 1;
    private static char[] table = {'\u0ff9', '\u97fa'};
    private FaceCaptureActivity host;

    @Override
    public final Object invoke(Object receiver) {
        try {
            int next = slot + 97;
            tick = next % 128;
            int flag = next % 2;
            Intrinsics.checkNotNullParameter((View) receiver, decode(2, 0, '\u0f90').intern());
            Object model = this.host.viewModelLazy.getValue();
            Object state;
            try {
                state = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(model, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (state == FaceState.FACE_REVIEW) {
                int step = slot + 51;
                tick = step % 128;
                if (step % 2 != 0) {
                    Object target = this.host.viewModelLazy.getValue();
                    CaptureResult result = (CaptureResult) null;
                    try {
                        Object[] args = {result};
                        ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", CaptureResult.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StyledTextView2) this.host.findCachedView(R.id.upload)).callOnClick();
                    ((FaceStepHandler) null).baseHashCode();
                } else {
                    Object target = this.host.viewModelLazy.getValue();
                    CaptureResult result = (CaptureResult) null;
                    try {
                        Object[] args = {result};
                        ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", CaptureResult.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StyledTextView2) this.host.findCachedView(R.id.upload)).callOnClick();
                }
            } else {
                Object target = this.host.viewModelLazy.getValue();
                Object current;
                try {
                    current = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(target, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (current == FaceState.FACE_TRACKING_CENTER) {
                    Object listOwner = this.host.viewModelLazy.getValue();
                    List list;
                    try {
                        list = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(listOwner, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object itemOwner = this.host.viewModelLazy.getValue();
                    Object item;
                    try {
                        item = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(itemOwner, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.remove(item);
                    Object updateTarget = this.host.viewModelLazy.getValue();
                    try {
                        ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(updateTarget, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    FaceCaptureActivity.finishStep(this.host);
                } else {
                    Object leftOwner = this.host.viewModelLazy.getValue();
                    Object leftState;
                    try {
                        leftState = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(leftOwner, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if ((leftState == FaceState.FACE_TRACKING_LEFT ? 46 : 73) != 73) {
                        Object listOwner = this.host.viewModelLazy.getValue();
                        List list;
                        try {
                            list = (List) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(listOwner, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        list.clear();
                        Object stateOwner = this.host.viewModelLazy.getValue();
                        FaceState review = FaceState.FACE_REVIEW;
                        try {
                            Object[] args = {review};
                            ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(stateOwner, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object activityOwner = this.host.viewModelLazy.getValue();
                        Activity hostActivity = (Activity) this.host;
                        try {
                            Object[] args = {hostActivity};
                            ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", Activity.class).invoke(activityOwner, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        FaceCaptureActivity.openReview(this.host);
                    } else {
                        Object passportOwner = this.host.viewModelLazy.getValue();
                        Object passportState;
                        try {
                            passportState = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(passportOwner, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if ((passportState != FaceState.PASSPORT ? 0 : 1) != 1) {
                            int step = tick + 111;
                            slot = step % 128;
                            if (step % 2 == 0) {
                                Object backOwner = this.host.viewModelLazy.getValue();
                                Object backState;
                                try {
                                    backState = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(backOwner, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                FaceState backside = FaceState.BACKSIDE;
                                int length = ((Object[]) null).length;
                                if (backState == backside) {
                                    FaceCaptureActivity.retake(this.host);
                                    return Unit.INSTANCE;
                                }
                            } else {
                                Object backOwner = this.host.viewModelLazy.getValue();
                                Object backState;
                                try {
                                    backState = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(backOwner, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if ((backState != FaceState.BACKSIDE ? 15 : 20) != 15) {
                                    FaceCaptureActivity.retake(this.host);
                                    return Unit.INSTANCE;
                                }
                            }
                            Object valueOwner = this.host.viewModelLazy.getValue();
                            Object value;
                            try {
                                value = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(valueOwner, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (value == null) {
                                Object stateOwner = this.host.viewModelLazy.getValue();
                                FaceState backside = FaceState.BACKSIDE;
                                try {
                                    Object[] args = {backside};
                                    ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", FaceState.class).invoke(stateOwner, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                FaceCaptureActivity.finishStep(this.host);
                            } else {
                                FaceCaptureActivity.retake(this.host);
                            }
                        } else {
                            FaceCaptureActivity.retake(this.host);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // XORs a slice of the table with a position-dependent key.
    private static String decode(int len, int start, char mul) {
        int next = slot + 19;
        tick = next % 128;
        int flag = next % 2;
        char[] out = new char[len];
        int i = 0;
        while ((i < len ? 0 : 1) != 1) {
            out[i] = (char) (int) (table[start + i] ^ i * seed ^ mul);
            i++;
            int step = tick + 23;
            slot = step % 128;
            int stepFlag = step % 2;
        }
        return new String(out);
    }

    FaceStepHandler(FaceCaptureActivity host) {
        super(1);
        this.host = host;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
