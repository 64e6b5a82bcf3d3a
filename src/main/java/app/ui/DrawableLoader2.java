/*
 * Loads a drawable by resource id through AppCompatResources, returning null for id 0 or when
 * loading throws. On API level 21 only, a drawable whose class name equals a string produced by
 * decode has its state moved to checked or empty and then restored. The static block sets the four
 * cipher keys through initKeys before decode can run, and both methods advance two shared
 * counters.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader2 {

    private static int stateSeed = 1;
    private static int callCounter;
    private static int[] checkedStateSet;
    private static int[] emptyStateSet;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;

    static {
        initKeys();
        checkedStateSet = new int[]{android.R.attr.state_checked};
        emptyStateSet = new int[0];
        int v = stateSeed + 53;
        callCounter = v % 128;

        if (v % 2 != 0) {
            ((DrawableLoader2) null).superHashCode();
        }

    }

    /**
     * Takes key two chars at a time through PairCipher.decryptPair with the four static keys, then
     * keeps the first n chars. The key length must be even and at least n.
     */
    private static String decode(char[] key, int n) {
        int v = callCounter + 39;
        stateSeed = v % 128;
        int mod = v % 2;

        char[] buf = new char[key.length];
        char[] pair = new char[2];

        for (int i = 0; i < key.length; i += 2) {
            int j = stateSeed + 37;
            callCounter = j % 128;

            pair[0] = key[i];
            pair[1] = key[i + 1];
            PairCipher.decryptPair(pair, firstKey, secondKey, thirdKey, fourthKey);
            buf[i] = pair[0];
            buf[i + 1] = pair[1];

            int k = callCounter + 7;
            stateSeed = k % 128;
        }

        return new String(buf, 0, n);
    }

    // load drawable from resource; on API 21 a drawable of one known class gets its state toggled and restored
    public static Drawable loadDrawable(Context ctx, int resId) {
        // Id 0 is treated as "no resource" and yields null without touching resources.
        if (resId == 0) {
            int v = stateSeed + 103;
            callCounter = v % 128;

            if (v % 2 != 0) {
                byte[] tmp = null;
                int len = tmp.length;
            }

            int v2 = stateSeed + 59;
            callCounter = v2 % 128;

            return null;
        }

        Drawable d;

        try {
            d = AppCompatResources.getDrawable(ctx, resId);

            if (d != null && Build.VERSION.SDK_INT == 21) {
                String key = decode(new char[]{}, 40).intern();
                String cls = d.getClass().getName();

                if (key.equals(cls)) {
                    // Drawable.setState only calls onStateChange when the new array differs from
                    // the current one. Switching to a different state first and then back to the
                    // original forces the drawable to re-evaluate its original state.
                    int[] state = d.getState();
                    if (state != null) {
                        int v3 = callCounter + 25;
                        stateSeed = v3 % 128;
                        // A non-empty state switches to empty, and an empty or null state switches
                        // to checked, so the interim state always differs from the original.
                        if (state.length != 0) {
                            d.setState(emptyStateSet);
                        } else {
                            d.setState(checkedStateSet);
                        }
                    } else {
                        d.setState(checkedStateSet);
                    }

                    d.setState(state);
                }
            }

            return d;
        } catch (Exception e) {
            return null;
        }
    }

    static void initKeys() {
        thirdKey = '\uc3d3';
        fourthKey = '\ubff7';
        firstKey = '\u2d36';
        secondKey = '\u2617';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
