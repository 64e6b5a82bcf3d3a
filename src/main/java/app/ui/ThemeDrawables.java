/*
 * Supplies theme-dependent drawables and values. getStateDrawable returns null for resource id 0,
 * otherwise loads through AppCompatResources, and on API 21 only, when the drawable's class name
 * equals a decoded string, moves it to a different state and back to its own. getMoneyTipBkgResId
 * and getColorPriceValue resolve one theme attribute each and return -1 if that throws.
 * decodeString rebuilds strings from int pairs with BlockCipher.transform and the cipherKey set in
 * the static initializer.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemeDrawables {
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * 16842912 is android.R.attr.state_checked, used as the temporary state when the drawable
     * starts with none.
     */
    private static int[] checkedState = new int[]{16842912};
    private static int[] emptyState = new int[0];
    private static int[] cipherKey;

    public static Drawable getStateDrawable(Context context, int drawableResId) {
        if (drawableResId == 0) {
            int i = flowState + 61;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int i1 = 18 / 0;
            }
            return null;
        }
        Drawable drawable;
        try {
            drawable = AppCompatResources.getDrawable(context, drawableResId);
            if (drawable != null && Build.VERSION.SDK_INT == 21
                    && decodeString(new int[]{}, 40).intern().equals(drawable.getClass().getName())) {
                int i = flowState + 113;
                flowCounter = i % 128;
                int i2 = i % 2;
                // Switch to another state and back so the drawable refreshes
                int[] state = drawable.getState();
                // The temporary state always differs from the saved one: empty when the saved
                // state has entries, checked when it is empty.
                if (state != null && state.length != 0) {
                    drawable.setState(emptyState);
                } else {
                    drawable.setState(checkedState);
                    int i3 = flowState + 67;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                drawable.setState(state);
                int i5 = flowState + 65;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
            }
        } catch (Exception e) {
            return null;
        }
        int i = flowCounter + 29;
        flowState = i % 128;
        int i2 = i % 2;
        return drawable;
    }

    static {
        // Sets cipherKey before any decodeString call can clone it.
        initKey();
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 28 / 0;
        }
    }

    static void initKey() {
        cipherKey = new int[]{};
    }

    public static int getMoneyTipBkgResId(Context context, int paymentMethod) {
        int resourceId;
        try {
            TypedValue value = new TypedValue();
            // With resolveRefs true the attribute is followed to its resource; if the theme lacks
            // it, resolveAttribute returns false and resourceId keeps its default 0, so -1 appears
            // only on an exception.
            context.getTheme().resolveAttribute(com.brarador.Agribank3g.R.attr.moneyTipBkg, value, true);
            resourceId = value.resourceId;
        } catch (Exception e) {
            return -1;
        }
        int i = flowState + 87;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return resourceId;
    }

    public static int getColorPriceValue(Context context, int paymentMethod) {
        int data;
        try {
            TypedValue value = new TypedValue();
            // data holds the resolved value, for a color the packed ARGB int.
            context.getTheme().resolveAttribute(com.brarador.Agribank3g.R.attr.colorPrice, value, true);
            data = value.data;
        } catch (Exception e) {
            return -1;
        }
        int i = flowCounter + 73;
        flowState = i % 128;
        int i2 = i % 2;
        return data;
    }

    /**
     * Each pair of ints yields four chars, the high and low 16 bits of each, transformed in place;
     * the input needs an even count, and length trims the output, e.g. 4 ints give 8 chars and
     * length 7 keeps the first 7.
     */
    private static String decodeString(int[] encryptedData, int length) {
        char[] block = new char[4];
        char[] out = new char[(encryptedData.length << 1)];
        // The transform gets a copy, so the shared cipherKey is unchanged between calls.
        int[] key = (int[]) cipherKey.clone();
        int i2 = 0;
        while (i2 < encryptedData.length) {
            int i3 = flowState + 7;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            block[0] = (char) (encryptedData[i2] >> 16);
            block[1] = (char) encryptedData[i2];
            block[2] = (char) (encryptedData[i2 + 1] >> 16);
            block[3] = (char) encryptedData[i2 + 1];
            BlockCipher.transform(block, key, false);
            int i5 = i2 << 1;
            out[i5] = block[0];
            out[i5 + 1] = block[1];
            out[i5 + 2] = block[2];
            out[i5 + 3] = block[3];
            i2 += 2;
        }
        String str = new String(out, 0, length);
        int i = flowState + 125;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((ThemeDrawables) null).superHashCode();
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
