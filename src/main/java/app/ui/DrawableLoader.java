/*
 * Loads drawables through AppCompatResources for a given context and resource id, returning null
 * for id 0 or on any exception. On API level 21 only, when the loaded drawable's class name equals
 * a string built by decodeString, the drawable is moved to a temporary state and back so its
 * current state is applied again. Shared static key and data arrays feed decodeString, so initKeys
 * must run before any decodeString call, which the static block ensures by calling it first.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {

    // 解密用密钥和数据
    private static long keyLong;
    private static char[] data;

    public static final DrawableLoader INSTANCE;

    /**
     * The two temporary states used to bounce a drawable's state in loadDrawable.
     */
    private static final int[] CHECKED_STATE_SET;
    private static final int[] EMPTY_STATE_SET;

    static {
        // 初始化解密用的 key 和 data
        initKeys();
        // The constructor is private, so INSTANCE is the only instance; loadDrawable itself is
        // static and does not need it.
        INSTANCE = new DrawableLoader();
        // The result is interned and discarded here; loadDrawable builds the same string again on
        // each call.
        decodeString(40, 0, '\u4093').intern();
        CHECKED_STATE_SET = new int[] { android.R.attr.state_checked };
        EMPTY_STATE_SET = new int[0];
    }

    private DrawableLoader() {}

    /**
     * 解密内置字符串。
     *
     * @param length 解密后的字符串长度
     * @param offset 数据偏移量
     * @param nth    用于解密的参数
     * @return 解密后的字符串
     */
    private static String decodeString(int length, int offset, char nth) {
        // Each output char is the data char at offset + i XORed with i times keyLong and with nth,
        // cut to 16 bits; offset + length must not exceed data.length or the index throws.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[offset + i] ^ i * keyLong ^ nth);
        }
        String result = new String(buffer);
        return result;
    }

    // 初始化 keyLong 与 data
    static void initKeys() {
        keyLong = -3473151945444681063L;
        data = new char[] {  };
    }

    /**
     * 加载 Drawable，并根据需要调整状态。
     *
     * @param ctx        上下文
     * @param resourceId 资源 ID
     * @return 加载的 Drawable，或者 null（如果加载失败）
     */
    public static Drawable loadDrawable(Context ctx, int resourceId) {
        Intrinsics.checkNotNull(ctx, decodeString(3, 54, '\u9640').intern());
        // Resource id 0 is never a valid resource, so null is returned without a lookup.
        if (resourceId == 0) {
            return null;
        }

        Drawable d;
        try {
            d = AppCompatResources.getDrawable(ctx, resourceId);
            if (d != null) {
                if (Build.VERSION.SDK_INT == 21) {
                    if (Intrinsics.areEqual(decodeString(40, 0, '\u4093').intern(), d.getClass().getName())) {
                        int[] s = d.getState();
                        Intrinsics.checkNotNullExpressionValue(s, decodeString(14, 40, '\0').intern());
                        // 先切换到另一个状态，再恢复原状态，以刷新 Drawable
                        if (s.length == 0) {
                            // The temporary state must differ from s: an empty state moves to
                            // checked, a non-empty one moves to empty, and setState(s) below
                            // restores the original.
                            d.setState(CHECKED_STATE_SET);
                        } else {
                            d.setState(EMPTY_STATE_SET);
                        }
                        d.setState(s);
                    }
                }
            }
        } catch (Exception ignored) {
            return null;
        }
        return d;
    }
}
