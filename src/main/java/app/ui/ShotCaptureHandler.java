package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

import java.lang.reflect.Method;

final class ShotCaptureHandler extends Lambda implements Function1 {
    private static char keyA = '\u1b00';
    private static char keyB = '\ufafc';
    private static char keyC = '\u2c78';
    private static char keyD = '\u7b4e';
    private static int slot = 1;
    private static int tick;
    final FaceCaptureActivity activity;

    // Deciphers the given characters two at a time and keeps the first len characters.
    private static String decode(char[] chars, int len) {
        int start = tick + 23;
        slot = start % 128;
        char[] out;
        char[] block;
        int i;
        if ((start % 2 == 0 ? 0 : 1) != 0) {
            out = new char[chars.length];
            block = new char[2];
            i = 0;
        } else {
            out = new char[chars.length];
            block = new char[3];
            i = 1;
        }
        while ((i < chars.length ? 'Z' : 'L') == 'Z') {
            int next = tick + 89;
            slot = next % 128;
            int flag = next % 2;
            block[0] = chars[i];
            int second = i + 1;
            block[1] = chars[second];
            CipherUtil.decipherPair(block, keyA, keyC, keyB, keyD);
            out[i] = block[0];
            out[second] = block[1];
            i += 2;
        }
        return new String(out, 0, len);
    }

    ShotCaptureHandler(FaceCaptureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            View it = (View) receiver;
            Intrinsics.checkNotNullParameter(it, decode(new char[]{}, 2).intern());
            FaceCaptureActivity.resetState(this.activity);
            Object model = this.activity.viewModelLazy.getValue();
            try {
                Method method = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod(
                        "",
                        Boolean.TYPE);
                method.invoke(model, true);
            } catch (Throwable e) {
                // Report the exception thrown by the invoked method itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AppCompatImageView shot = (AppCompatImageView) this.activity.findCachedView(R.id.takeshot);
            Intrinsics.checkNotNullExpressionValue(shot, decode(new char[]{}, 8).intern());
            shot.setVisibility(8);
            View layout = (LinearLayout) this.activity.findCachedView(R.id.takeshot_place);
            Intrinsics.checkNotNullExpressionValue(layout, decode(new char[]{}, 14).intern());
            layout.setVisibility(8);
            if (Build.VERSION.SDK_INT >= 23) {
                FrameLayout container = (FrameLayout) this.activity.findCachedView(R.id.container);
                container.postDelayed(new ContainerFlashRunnable(this), 100L);
                int next = slot + 109;
                tick = next % 128;
                int flag = next % 2;
            }
            Unit unit = Unit.INSTANCE;
            int next = tick + 115;
            slot = next % 128;
            int flag = next % 2;
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
