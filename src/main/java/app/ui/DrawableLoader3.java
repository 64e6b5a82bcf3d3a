package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader3 {
    private static char[] encodedChars;
    private static long mask;
    private static DrawableLoader3 instance;

    // Counters that drive the opaque branch conditions.
    private static int branchCounter;
    private static final int[] EMPTY_STATE;
    private static int branchSeed;

    private int[] checkedState = new int[]{16842912};

    static {
        branchSeed = 1;
        try {
            initKeys();
            EMPTY_STATE = new int[0];
        } catch (Exception e) {
            throw e;
        }
        int next = branchCounter + 93;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static DrawableLoader3 getInstance() {
        int next = branchSeed + 49;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            DrawableLoader3 current = instance;
            ((Object) null).hashCode();
            if (current != null) {
                return instance;
            }
        } else if (instance != null) {
            return instance;
        }
        instance = new DrawableLoader3();
        int after = branchSeed + 101;
        branchCounter = after % 128;
        return instance;
    }

    public final Drawable loadDrawable(Context context, int drawableId) {
        int next = branchSeed + 83;
        branchCounter = next % 128;
        if (drawableId == 0) {
            return null;
        }
        Drawable drawable;
        try {
            drawable = AppCompatResources.getDrawable(context, drawableId);
        } catch (Exception e) {
            return null;
        }
        if (drawable == null) {
            return drawable;
        }
        next = branchSeed + 71;
        branchCounter = next % 128;
        boolean altBranch = next % 2 != 0;
        try {
            if (altBranch ? Build.VERSION.SDK_INT != 84 : Build.VERSION.SDK_INT != 21) {
                return drawable;
            }
            if (!decode(40, 0, '\ua4c8').intern().equals(drawable.getClass().getName())) {
                return drawable;
            }
        } catch (Exception e) {
            return null;
        }
        next = branchSeed + 115;
        branchCounter = next % 128;
        try {
            int[] state = drawable.getState();
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Switch to a different state and back so the drawable refreshes.
            if (state == null || state.length == 0) {
                drawable.setState(checkedState);
            } else {
                int step = branchCounter + 37;
                branchSeed = step % 128;
                drawable.setState(EMPTY_STATE);
            }
            drawable.setState(state);
        } catch (Exception e) {
            return null;
        }
        return drawable;
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, int offset, char key) {
        int next = branchSeed + 7;
        branchCounter = next % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int step = branchSeed + 97;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                result[index] = (char) (encodedChars[offset + index] ^ index * mask ^ key);
                index++;
                continue;
            }
            result[index] = (char) ((encodedChars[offset / index] & (index & mask)) * key);
            index += 75;
        }
        return new String(result);
    }

    static void initKeys() {
        mask = 74724676153505907L;
        encodedChars = new char[]{};
    }
}
