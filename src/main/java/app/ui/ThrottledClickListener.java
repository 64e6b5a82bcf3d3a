package app.ui;

import android.app.Activity;
import android.view.View;

import com.brarador.Agribank3g.R;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

final class ThrottledClickListener implements View.OnClickListener {
    private static int guard = 0;
    private static long key;
    private static int guardCounter;
    private Method method;
    private Activity target;
    private long lastClickTime;

    static {
        key = 799490716449298118L;
        guardCounter = 1;
    }

    ThrottledClickListener(Method method, Activity target) {
        this.method = method;
        this.target = target;
        this.lastClickTime = 0;
    }

    public final void onClick(View view) {
        int i = guard + 101;
        guardCounter = i % 128;
        decodeText(new char[]{}, 8269).intern();
        decodeText(new char[]{}, 22727).intern();
        long currentTimeMillis = System.currentTimeMillis();
        long lastClick = this.lastClickTime;
        long threshold = 300;
        if (view.getId() == R.id.submit) {
            i = guardCounter + 51;
            guard = i % 128;
            if (i % 2 != 0) {
                threshold = 28782;
            } else {
                threshold = 2500;
            }
        }
        // Ignore clicks that follow the previous one too closely
        if (currentTimeMillis - lastClick < threshold) {
            return;
        }
        view.setEnabled(false);
        this.lastClickTime = System.currentTimeMillis();
        this.method.setAccessible(true);
        try {
            try {
                Type[] genericParameterTypes = this.method.getGenericParameterTypes();
                if (genericParameterTypes == null || genericParameterTypes.length <= 0) {
                    this.method.invoke(this.target);
                } else {
                    i = guardCounter + 83;
                    guard = i % 128;
                    this.method.invoke(this.target, view);
                }
            } catch (Exception e) {
                decodeText(new char[]{}, 25253).intern();
                ErrorHandler.handle();
            }
        } finally {
            view.setEnabled(true);
        }
    }

    private static String decodeText(char[] encoded, int multiplier) {
        int i = guardCounter + 7;
        guard = i % 128;
        char[] sb = new char[encoded.length];
        i = guardCounter + 65;
        guard = i % 128;
        for (int k = 0; k < encoded.length; k++) {
            i = guardCounter + 73;
            guard = i % 128;
            sb[k] = (char) (int) ((encoded[k] ^ (k * multiplier)) ^ key);
        }
        return new String(sb);
    }
}
