/*
 * Filters repeated clicks: onClick passes a click to the wrapped action only when at least the
 * interval has elapsed since the last click it passed, measured with SystemClock.elapsedRealtime.
 * The last accepted time is held per instance, so each listener debounces on its own. decryptText
 * only builds the messages for the Intrinsics null checks.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    private final Function1<View, Unit> action;
    /**
     * Set to 1000 ms by the constructor. lastClick starts at 0 and then holds the elapsedRealtime
     * of the last click that was passed on.
     */
    private int intervalMs;
    private long lastClick;
    private static long lastClickTime;
    private static char keyChar = '\u9c2a';
    private static int keyCounter = 0;
    private static int counterI = 1;
    private static int counterH = 0;

    public DebouncedClickListener(Function1 action) {
        this(1000, action);
    }

    /**
     * The stored interval is 1000 ms whatever intervalMs is passed.
     */
    private DebouncedClickListener(int intervalMs, Function1<? super View, Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, decryptText(new char[]{},  new char[]{}, (char) 0,  new char[]{}, -1064452574).intern());
        this.intervalMs = 1000;
        this.action = (Function1<View, Unit>) action;
    }

    // Ignores clicks that arrive within intervalMs of the previous handled click.
    @Override
    public final void onClick(View view) {
        counterI = (counterH + 121) % 128;
        Intrinsics.checkParameterIsNotNull(view, decryptText(new char[]{},  new char[]{}, (char) '\u2a9c',  new char[]{}, -733949065).intern());
        // Ignored clicks do not move lastClick. After an accepted tap at 5000, taps every 600 ms
        // are handled at 6200, 7400 and so on, while 5600 and 6800 are dropped.
        if (SystemClock.elapsedRealtime() - this.lastClick < this.intervalMs) {
            int i = counterH + 43;
            counterI = i % 128;
            if (i % 2 != 0) {
                return;
            }
            ((DebouncedClickListener) null).superHashCode();
            return;
        }
        // lastClick is set before the action runs, so an action that throws still starts a new
        // window.
        this.lastClick = SystemClock.elapsedRealtime();
        this.action.invoke(view);
        int i = counterI + 55;
        counterH = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int zero = 26 / 0;
    }

    /**
     * Clones seeds and mixKeys, folds seedKey into state[0] and offset into mix[2], then for each
     * position advances the state with KeyScheduler and XORs the input char with state[(i + 3) %
     * 4] and the three static values. seeds needs at least four entries and mixKeys at least
     * three.
     */
    private static String decryptText(char[] data, char[] mixKeys, char seedKey, char[] seeds, int offset) {
        counterI = (counterH + 123) % 128;
        char[] state = (char[]) seeds.clone();
        char[] mix = (char[]) mixKeys.clone();
        state[0] = (char)(seedKey ^ state[0]);
        mix[2] = (char)(mix[2] + (char) offset);

        int length = data.length;
        char[] out = new char[length];

        for (int i = 0; i < length; i = i + 1) {
            counterH = (counterI + 123) % 128;
            KeyScheduler.advance(state, mix, i);
            out[i] = (char)(data[i] ^ state[(i + 3) % 4] ^ lastClickTime ^ keyCounter ^ keyChar);
        }

        String result = new String(out);
        counterI = (counterH + 107) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
