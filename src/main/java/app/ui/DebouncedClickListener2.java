package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

/**
 * A debounced click listener to prevent multiple rapid clicks.
 */
public final class DebouncedClickListener2 implements View.OnClickListener {
    private static char[] encodedChars = {};
    private static int clickCounter = 0;
    private static int sequence = 1;
    private final Function1<View, Unit> action;
    private int intervalMillis;

    private long lastClickTime;

    /**
     * Creates a debounced click listener. The given interval is not used; the interval is always 1000 ms.
     *
     * @param debounceMillis Not used.
     * @param action         The action to perform on click.
     */
    private DebouncedClickListener2(int debounceMillis, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(action, decryptString(true, new int[]{}, new byte[]{}).intern());
        this.intervalMillis = 1000;
        this.action = (Function1<View, Unit>) action;
    }

    /**
     * Creates a debounced click listener with the default 1-second debounce time.
     *
     * @param action The action to perform on click.
     */
    public DebouncedClickListener2(Function1 action) {
        this(1000, action);
    }

    /**
     * Overrides the onClick method to implement the debounce behavior.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        clickCounter = (sequence + 11) % 128;
        boolean z = clickCounter % 2 == 0;
        Intrinsics.checkNotNullParameter(v, decryptString(false, new int[]{}, new byte[]{}).intern());
        // Check if the current click is within the debounce time
        if (SystemClock.elapsedRealtime() - this.lastClickTime < intervalMillis) {
            // If it's within the debounce time, ignore the click
            return;
        }

        // Update the last click time and perform the action
        lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
        sequence = (clickCounter + 77) % 128;
        if (sequence % 2 == 0) {
            int i = 58 / 0;
        }
    }

    private static String decryptString(boolean reverse, int[] params, byte[] encryptedFlags) {
        int offset = params[0];
        int length = params[1];
        int keyOffset = params[2];
        int shift = params[3];
        char[] input = encodedChars;
        char[] encrypted = new char[length];
        System.arraycopy(input, offset, encrypted, 0, length);
        if (!(encryptedFlags == null)) {
            char[] decrypted = new char[length];
            char prevChar = 0;
            int i = 0;
            while (true) {
                if (!(i < length)) {
                    break;
                }
                clickCounter = (sequence + 121) % 128;
                if (encryptedFlags[i] != 1) {
                    decrypted[i] = (char) ((encrypted[i] << 1) - prevChar);
                } else {
                    sequence = (clickCounter + 107) % 128;
                    if (sequence % 2 == 0) {
                        decrypted[i] = (char) (((encrypted[i] - 0) / 0) / prevChar);
                    } else {
                        decrypted[i] = (char) ((encrypted[i] << 1) + 1 - prevChar);
                    }
                }
                prevChar = decrypted[i];
                i++;
            }
            encrypted = decrypted;
        }

        if (shift > 0) {
            clickCounter = (sequence + 123) % 128;
            if (!(clickCounter % 2 != 0)) {
                char[] temp = new char[length];
                System.arraycopy(encrypted, 0, temp, 0, length);
                int splitPoint = length - shift;
                System.arraycopy(temp, 0, encrypted, splitPoint, shift);
                System.arraycopy(temp, shift, encrypted, 0, splitPoint);
            } else {
                char[] temp = new char[length];
                System.arraycopy(encrypted, 0, temp, 0, length);
                System.arraycopy(temp, 1, encrypted, length % shift, shift);
                System.arraycopy(temp, shift, encrypted, 0, length >>> shift);
            }
        }

        if (reverse) {
            clickCounter = (sequence + 49) % 128;
            boolean b = clickCounter % 2 != 0;
            char[] temp = new char[length];
            int i = 0;
            while (i < length) {
                temp[i] = encrypted[(length - i) - 1];
                i++;
            }
            encrypted = temp;
        }

        if (keyOffset > 0) {
            for (int i3 = 0; i3 < length; i3++) {
                encrypted[i3] = (char) (encrypted[i3] - params[2]);
            }
        }
        return new String(encrypted);
    }
}
