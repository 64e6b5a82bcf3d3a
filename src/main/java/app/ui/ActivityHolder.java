package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ActivityHolder {

    private static Activity activity;

    public static final Activity getActivity() {
        int step = offset + 11;
        counter = step % 128;
        Activity current = activity;
        if (current == null) {
            int next = counter + 69;
            offset = next % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString((byte) 98, new char[]{}, 12).intern());
            int last = offset + 99;
            counter = last % 128;
        }
        return current;
    }

    static void initTable() {
        key = '\u0004';
        table = new char[]{};
    }

    private static String decodeString(byte forwardShift, char[] src, int baseShift) {
        int step = counter + 43;
        offset = step % 128;
        char t[] = table;
        char key = ActivityHolder.key;
        char dst[] = new char[baseShift];
        if (baseShift % 2 != 0) {
            int next = offset + 59;
            counter = next % 128;
            --baseShift;
            dst[baseShift] = (char) (src[baseShift] - forwardShift);
        }
        if (baseShift > 1) {
            for (int i = 0; i < baseShift; i += 2) {
                char first = src[i];
                char second = src[i + 1];
                if (first == second) {
                    // equal pairs are only shifted
                    dst[i] = (char) (first - forwardShift);
                    dst[i + 1] = (char) (second - forwardShift);
                } else {
                    int j1 = CharCipher.rowOf(first, key);
                    int k1 = CharCipher.columnOf(first, key);
                    int l1 = CharCipher.rowOf(second, key);
                    int i2 = CharCipher.columnOf(second, key);
                    if (k1 == i2) {
                        int next = counter + 59;
                        offset = next % 128;
                        int j2 = CharCipher.advance(j1, key);
                        int k2 = CharCipher.advance(l1, key);
                        int l2 = CharCipher.cellAt(j2, k1, key);
                        int i3 = CharCipher.cellAt(k2, i2, key);
                        dst[i] = t[l2];
                        dst[i + 1] = t[i3];
                        int after = counter + 17;
                        offset = after % 128;
                    } else if (j1 == l1) {
                        int next = offset + 45;
                        counter = next % 128;
                        int k3 = CharCipher.advance(k1, key);
                        int j3 = CharCipher.advance(i2, key);
                        int i4 = CharCipher.cellAt(j1, k3, key);
                        int l3 = CharCipher.cellAt(l1, j3, key);
                        dst[i] = t[i4];
                        dst[i + 1] = t[l3];
                    } else {
                        int l = CharCipher.cellAt(j1, i2, key);
                        int i1 = CharCipher.cellAt(l1, k1, key);
                        dst[i] = t[l];
                        dst[i + 1] = t[i1];
                    }
                }
            }
        }
        String s = new String(dst);
        int last = offset + 117;
        counter = last % 128;

        return s;
    }

    private static char key;

    private static int counter;

    private static int offset;

    private static char[] table;

    public static final void attach(Activity activity) {
        int step = counter + 11;
        offset = step % 128;
        if (step % 2 == 0)
            Intrinsics.checkNotNull(activity, decodeString((byte) 3, new char[]{}, 116).intern());
        else
            Intrinsics.checkNotNull(activity, decodeString((byte) 5, new char[]{}, 7).intern());

        ActivityHolder.activity = activity;

        int next = offset + 21;
        counter = next % 128;
        if (next % 2 != 0) {
            int failure = 71 / 0;
        }
    }

    static {
        offset = 1;
        initTable();

        int step = counter + 111;
        offset = step % 128;
    }
}
