package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PointF;

import java.io.File;

public final class CaptureCallbacks extends CaptureListenerBase {
    private static int step;
    private static long seed = 2262136352174746272L;
    private static int state = 1;
    final FaceCaptureActivity activity;

    CaptureCallbacks(FaceCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCaptureStarted(CaptureEvent event) {
        int next = step + 71;
        state = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(event,
                decode(new char[]{}, 0).intern());
        super.onCaptureStarted(event);
        FaceCaptureActivity.refresh(this.activity);
        int next2 = state + 119;
        step = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((CaptureCallbacks) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onFocusChanged(PointF point) {
        int next = step + 105;
        state = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(point, decode(new char[]{},
                0).intern());
        super.onFocusChanged(point);
        decode(new char[]{}, 0)
                .intern();
        decode(new char[]{}, 0).intern();
        FaceCaptureActivity.refresh(this.activity);
        int next2 = state + 69;
        step = next2 % 128;
        if ((next2 % 2 != 0 ? 22 : 47) != 47) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onCaptureFinished(CaptureResult result) {
        try {
            Intrinsics.checkNotNullParameter(result,
                    decode(new char[]{}, 0).intern());
            super.onCaptureFinished(result);
            Object viewModel = this.activity.viewModelLazy.getValue();
            Context context = (Context) this.activity;
            File file;
            try {
                Object[] args = {context};
                file = (File) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", Context.class).invoke(viewModel, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            FileCallback callback = (FileCallback) new FileSaveCallback(this);
            FileSaver.save(result.getImage(), file, callback);
            int next = step + 11;
            state = next % 128;
            if ((next % 2 == 0 ? 81 : 36) != 36) {
                try {
                    int dead = 77 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string constant; the first four characters are the key.
    private static String decode(char[] input, int offset) {
        int next = state + 73;
        step = next % 128;
        char[] out;
        if ((next % 2 != 0 ? 43 : 89) != 89) {
            out = CharMixer.mix(seed, input, offset);
        } else {
            try {
                out = CharMixer.mix(seed, input, offset);
            } catch (Exception e) {
                throw e;
            }
        }
        for (int pos = 4; (pos < out.length ? 24 : 80) == 24; pos++) {
            int next2 = state + 9;
            step = next2 % 128;
            int parity = next2 % 2;
            long mixed = out[pos] ^ out[pos % 4];
            out[pos] = (char) (int) ((pos - 4) * seed ^ mixed);
        }
        return new String(out, 4, out.length - 4);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
